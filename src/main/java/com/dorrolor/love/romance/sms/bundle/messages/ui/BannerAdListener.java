package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows the banner container once an ad has loaded and hides it when none loads.
 */
public final class BannerAdListener extends AdListener {
    public final LinearLayout layout;
    public final int kind;

    public BannerAdListener(LinearLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("BannerAdListener", "banner ad failed: " + loadAdError);
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
    }
}
