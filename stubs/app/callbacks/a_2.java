// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams (Google Play Billing Library,
// not served here) under its obfuscated name: a = the purchase token.
package app.callbacks;

public class a_2 {
    public String a;
}
