/*
 * Ad listener whose failed-load callback does nothing, so load errors pass without any effect.
 */
package app.sms.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class IgnoringAdListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

}
