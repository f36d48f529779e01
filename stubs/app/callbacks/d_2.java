// Stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing
// Library, not served here) under its obfuscated name: a = onBillingSetupFinished.
package app.callbacks;

public interface d_2 {
    void a(f_2 billingResult);
}
