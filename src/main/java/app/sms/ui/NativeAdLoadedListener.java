/*
 * Shows a loaded native ad in the TemplateView with id adLayout inside the given view, styled with
 * the primary color and white. When the RewardDialog has no current activity, the ad is not shown.
 */
package app.sms.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.drawable.DrawablePair;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.view.RewardDialog;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final RewardDialog dialog;
    public final View view;

    public NativeAdLoadedListener(RewardDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (dialog.currentActivity == null) {
            return;

        } else {
            ColorDrawable background = new ColorDrawable(dialog.getResources().getColor(R.color.white));
            ColorDrawable primaryColor = new ColorDrawable(dialog.getResources().getColor(R.color.myPrimaryColor));
            // firstDrawable gets the primary color and secondDrawable the white background; the
            // pair is handed to the template as its styles before the ad is set.
            DrawablePair styles = new DrawablePair();
            styles.secondDrawable = background;
            styles.firstDrawable = primaryColor;
            TemplateView template = view.findViewById(R.id.adLayout);
            template.setStyles(styles);
            template.setNativeAd(nativeAd);
        }
    }
}
