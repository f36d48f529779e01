/*
 * Relays interstitial events to the manager held by the load callback: dismissal calls
 * onInterstitialDismissed and a successful show clears its interstitialAd field.
 */
package com.dorrolor.love.romance.sms.tasks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdListener extends FullScreenContentCallback {
    public final AppOpenManager.InterstitialAdLoadCallback loadCallback;

    public AppOpenAdListener(AppOpenManager.InterstitialAdLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    public final void onAdDismissedFullScreenContent() {
        loadCallback.manager.onInterstitialDismissed();
    }

    /**
     * A failure to show does nothing, so interstitialAd keeps its value.
     */
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public final void onAdShowedFullScreenContent() {
        loadCallback.manager.interstitialAd = null;
    }
}
