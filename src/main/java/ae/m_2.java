package ae;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

import banner.BannerSizes;

/**
 * The app's banner size helper under the name the category list calls (f = the anchored adaptive
 * banner as wide as the screen, banner.BannerSizes.adaptiveSize).
 */
public final class m_2 {
    private m_2() {
    }

    public static AdSize f(Context context) {
        return BannerSizes.adaptiveSize(context);
    }
}
