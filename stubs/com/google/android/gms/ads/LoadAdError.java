// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served here). The
// stand-in ads always load, so nothing here creates one; listeners take it as a parameter.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
