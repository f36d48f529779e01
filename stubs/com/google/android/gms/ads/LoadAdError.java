// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served here). The
// stand-in full-screen ads fail to load only with no network (standin.FullScreenAds).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
