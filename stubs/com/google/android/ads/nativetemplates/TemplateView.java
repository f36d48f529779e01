// Stand-in for com.google.android.ads.nativetemplates.TemplateView (Google's native ad templates,
// not served here): a view that holds a native ad and draws it in the given style. The stand-in
// native ad has no headline, body, images or call to action, so the view shows only its main
// background colour once an ad is set.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.drawable.DrawablePair;

public class TemplateView extends FrameLayout {
    private NativeTemplateStyle styles;
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
        applyStyles();
    }

    /**
     * The style as the rewarded dialog's native ad passes it (app.drawable.DrawablePair):
     * secondDrawable the main background, firstDrawable the call-to-action background.
     */
    public void setStyles(DrawablePair styles) {
        setStyles(new NativeTemplateStyle.Builder().withMainBackgroundColor(styles.secondDrawable)
                .withCallToActionBackgroundColor(styles.firstDrawable).build());
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        applyStyles();
    }

    private void applyStyles() {
        if (nativeAd != null && styles != null && styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }
}
