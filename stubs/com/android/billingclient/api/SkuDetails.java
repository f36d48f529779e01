// Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing Library, not served
// here): FBApplication only casts to it; the stand-in store answers with ProductDetails.
package com.android.billingclient.api;

public class SkuDetails {
}
