package com.dorrolor.love.romance.sms.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.novoda.merlin.Merlin;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the app-open ad and the interstitial of the ad unit the application gives. Both load when
 * the network connects (the Merlin connectable that AdInitListener registers) and again after each
 * is dismissed. The app-open ad shows when the app comes to the foreground; FBApplication.showAppOpenAd
 * shows the interstitial. Neither loads nor shows once ads are removed by purchase.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /** Counts the calls that may show the interstitial (see FBApplication.showInterstitialAd). */
    public static final AtomicInteger showCounter = new AtomicInteger();

    /** True while an app-open ad or an interstitial is on screen. */
    public static boolean isShowingAd = false;

    public final FBApplication app;
    public final String adUnitId;
    public AppOpenAd ad;
    public InterstitialAd interstitialAd;
    /** When the interstitial loaded (ms since the epoch). */
    public long loadTime;
    /** How long after loading the interstitial may first show. */
    public final long ttlSeconds = 30;
    public final Random random = new Random();
    /** The first interstitial comes on the tenth call; later ones after 10 to 15 more. */
    public final int targetRemainder = 9;
    public Activity currentActivity;
    public final Merlin merlin;
    private boolean loadingAd, loadingInterstitial;

    public AppOpenManager(FBApplication app, String adUnitId) {
        this.app = app;
        this.adUnitId = adUnitId;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        merlin = new Merlin.Builder().withConnectableCallbacks().build(app);
    }

    /** Loads the app-open ad and the interstitial that are not loaded or loading. */
    public void loadAd() {
        if (app.isPaidAppAvailable()) {
            return;
        }
        if (ad == null && !loadingAd) {
            loadingAd = true;
            AppOpenAd.load(app, adUnitId, new AdRequest.Builder().build(), new AppOpenAdLoadCallback(this));
        }
        if (interstitialAd == null && !loadingInterstitial) {
            loadingInterstitial = true;
            InterstitialAd.load(app, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback(this));
        }
    }

    /** Shows the app-open ad over the current activity when one is loaded and no ad is showing. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (ad != null && !isShowingAd && currentActivity != null && !app.isPaidAppAvailable()) {
            isShowingAd = true;
            ad.show(currentActivity);
        }
    }

    public void onAdDismissed() {
        ad = null;
        isShowingAd = false;
        loadAd();
    }

    public void onInterstitialDismissed() {
        interstitialAd = null;
        isShowingAd = false;
        loadAd();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    /** Watches the network while an activity is in front. */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        merlin.bind();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        merlin.unbind();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public static final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        public final AppOpenManager manager;

        public AppOpenAdLoadCallback(AppOpenManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAdLoaded(AppOpenAd appOpenAd) {
            manager.loadingAd = false;
            manager.ad = appOpenAd;
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            manager.loadingAd = false;
            Log.d("5klovequotes", "app open ad failed to load: " + loadAdError);
        }
    }

    public static final class InterstitialAdLoadCallback
            extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
        public final AppOpenManager manager;

        public InterstitialAdLoadCallback(AppOpenManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            manager.loadingInterstitial = false;
            manager.interstitialAd = interstitialAd;
            manager.loadTime = new Date().getTime();
            interstitialAd.setFullScreenContentCallback(new AppOpenAdListener(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            manager.loadingInterstitial = false;
            Log.d("5klovequotes", "interstitial failed to load: " + loadAdError);
        }
    }
}
