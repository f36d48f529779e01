// Stand-in for com.android.billingclient.api.BillingResult (Google Play Billing Library, not served
// here): a response code (a) with a debug message (b), kept by app.callbacks.f_2, the same class under
// InappManager's name.
package com.android.billingclient.api;

import app.callbacks.f_2;

public class BillingResult extends f_2 {
    public BillingResult() {
    }

    public static BillingResult of(int responseCode, String debugMessage) {
        BillingResult result = new BillingResult();
        result.a = responseCode;
        result.b = debugMessage;
        return result;
    }
}
