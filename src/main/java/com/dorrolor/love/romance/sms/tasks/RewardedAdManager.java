/*
 * Keeps a reference to the activity in front and can start loading a rewarded ad when it is built.
 * The constructor stores both ad unit ids and registers for activity callbacks and process
 * lifecycle events. When asked, it also calls RewardedAd.load for the first unit with an
 * AdLoadCallback built on this manager. Started and resumed activities become currentActivity, and
 * only that same activity's destruction clears it.
 */
package com.dorrolor.love.romance.sms.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import ads.AdLoadCallback;

public class RewardedAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final FBApplication app;
    public RewardedAd rewardedAd;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public final String adUnitId, secondAdUnitId;
    /**
     * Null until the first activity starts or resumes, and again after the tracked activity is
     * destroyed.
     */
    public Activity currentActivity;

    public RewardedAdManager(FBApplication app, String adUnitId, String secondAdUnitId, boolean needInitialLoad) {
        // The application instance is used to register lifecycle callbacks.
        this.app = app;
        this.adUnitId = adUnitId;
        this.secondAdUnitId = secondAdUnitId;

        // Register this as an activity lifecycle callback.
        app.registerActivityLifecycleCallbacks(this);

        // The lifecycleObserver is used to receive events about when the app enters and leaves the
        // foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // rewardedAd still holds its default null during construction, so needInitialLoad alone
        // decides whether the load starts.
        if (needInitialLoad && rewardedAd == null) {
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(
                app,
                adUnitId,
                request,
                new AdLoadCallback(this)
        );
    }
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        String activityName = activity.getLocalClassName();
        Log.e("5klovequotes", "onActivityStarted called:: " + activityName);
        // Both start and resume update the reference, so returning to an existing activity also
        // makes it current.
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Only the tracked activity's destroy clears it: one that finishes after opening another is
        // destroyed once the new one resumed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {

    }
    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }
    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }
    @Override
    public final void onActivityPaused(@NonNull Activity activity) {

    }
}
