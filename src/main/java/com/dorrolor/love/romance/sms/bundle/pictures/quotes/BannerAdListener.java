package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows the banner's container once an ad has loaded and hides it when none loads.
 */
public final class BannerAdListener extends AdListener {
    public final RelativeLayout layout;

    public BannerAdListener(RelativeLayout layout) {
        this.layout = layout;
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
