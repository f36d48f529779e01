// Helper of the Google Mobile Ads stand-in (no such class in the real SDK): loads a full-screen ad
// at once with no content (with no network connected, fails as the SDK does) and shows it by
// running, on the main thread, the callbacks the SDK runs: shown, reward earned (rewarded ads
// only), dismissed.
package com.google.android.gms.ads.standin;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class FullScreenAds {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private FullScreenContentCallback callback;
    private boolean shown;

    /**
     * Checks the arguments as the SDK does, then reports on the main thread the ad loaded, or, with
     * no network connected, the SDK's network error (code 2).
     */
    public static <AdT> void load(Context context, String adUnitId, AdRequest request,
                                  AdLoadCallback<AdT> loadCallback, AdT ad) {
        if (context == null || adUnitId == null || request == null || loadCallback == null) {
            throw new NullPointerException("Context, ad unit id, request and load callback must not be null.");
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(2, "Network error.", DOMAIN)));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * An ad shows once, and only over an activity. The callback is read when each event runs, so
     * one set just after show() still hears it.
     */
    public void show(Activity activity, Runnable reward) {
        final boolean reused = shown;
        if (activity != null) {
            shown = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity == null || reused) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(reused
                            ? new AdError(1, "The ad has already been shown.", DOMAIN)
                            : new AdError(0, "The ad can only be shown over an activity.", DOMAIN));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
