/*
 * Relays full-screen events of an app-open ad to the manager held by the load callback: dismissal
 * is forwarded to onAdDismissed, a failure to show resets the shared static isShowingAd flag, and
 * a successful show clears the manager's ad field.
 */
package com.dorrolor.love.romance.sms.tasks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager.AppOpenAdLoadCallback loadCallback;

    public AppOpenAdCallback(AppOpenManager.AppOpenAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        loadCallback.manager.onAdDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content is failed to show.
        Log.d("TAG", "The ad failed to show.");
        AppOpenManager.isShowingAd = false;
    }

    /**
     * Once the ad is on screen the manager no longer keeps a reference to it.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        loadCallback.manager.ad = null;
        Log.d("TAG", "The ad was shown.");
    }
}
