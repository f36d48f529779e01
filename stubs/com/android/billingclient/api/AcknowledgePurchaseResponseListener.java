// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Google Play Billing
// Library, not served here).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
