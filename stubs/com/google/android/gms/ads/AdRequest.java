// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served here):
// a request with no targeting; the stand-in ads load with no content whatever it holds.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
