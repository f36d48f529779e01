package com.dorrolor.love.romance.sms.activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows the banner container only after an ad loads, and hides it on failure so no empty gap
 * remains.
 */
public final class BannerAdListener extends AdListener {
    public final LinearLayout layout;

    public BannerAdListener(LinearLayout layout) {
        this.layout = layout;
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
