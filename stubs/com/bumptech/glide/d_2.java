// Holder of statics under an obfuscated name (second dictionary): i = the anchored adaptive banner
// size for the activity's full width (AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize with
// the width in dp).
package com.bumptech.glide;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

public final class d_2 {
    private d_2() {
    }

    public static AdSize i(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
    }
}
