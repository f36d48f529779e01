// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served here): banner
// and native ad events; every method does nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
