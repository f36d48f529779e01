/*
 * Ad listener whose callbacks only call the AdListener defaults; loadBannerAd attaches it to the
 * exit-sheet ad, so that ad's events change nothing.
 */
package com.dorrolor.love.romance.sms.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdListener extends AdListener {
    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
    }
}
