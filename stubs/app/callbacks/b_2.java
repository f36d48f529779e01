// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Google Play Billing
// Library, not served here) under its obfuscated name: a = onAcknowledgePurchaseResponse.
package app.callbacks;

public interface b_2 {
    void a(f_2 billingResult);
}
