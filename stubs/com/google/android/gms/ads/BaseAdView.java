// Stand-in for com.google.android.gms.ads.BaseAdView (Google Mobile Ads SDK, not served here): a real
// view that can sit in a layout. A banner loads at once with no content: loadAd reports onAdLoaded on
// the main thread, as the SDK does, and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    /** From a layout: the size and ad unit come from the app:adSize and app:adUnitId attributes. */
    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String size = layoutAttribute(context, attrs, "adSize");
        if (size != null) {
            adSize = AdSize.fromName(size);
        }
        adUnitId = layoutAttribute(context, attrs, "adUnitId");
    }

    private static String layoutAttribute(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        String namespace = "http://schemas.android.com/apk/res-auto";
        int resId = attrs.getAttributeResourceValue(namespace, name, 0);
        return resId != 0 ? context.getString(resId) : attrs.getAttributeValue(namespace, name);
    }

    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (destroyed) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            // A destroyed view reports nothing, like the SDK after destroy().
            if (!destroyed && adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    // No refresh cycle runs here, so pause and resume have nothing to stop or restart.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        loading = false;
    }
}
