package com.dorrolor.love.romance.sms.activity;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows the banner container only after an ad loads, and hides it on failure so no empty gap
 * remains.
 */
public final class BannerAdListener extends AdListener {
    public final View layout;

    public BannerAdListener(View layout) {
        this.layout = layout;
    }

    /** The messages bundle's screens pass a kind too (0 for the list, 1 for a linked message); the banner is the same. */
    public BannerAdListener(View layout, int kind) {
        this(layout);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("5klovequotes", "banner ad failed:" + loadAdError);
        layout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
    }
}
