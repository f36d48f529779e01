// Stand-in for the Google Play Billing Library's table of fixed results (not served here), under
// its obfuscated name.
package app.callbacks;

import com.android.billingclient.api.BillingResult;

public final class x_2 {
    public static final BillingResult a = BillingResult.of(0, "");
    public static final BillingResult b = BillingResult.of(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult c = BillingResult.of(3, "Billing service unavailable on device.");
    public static final BillingResult d = BillingResult.of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult e = BillingResult.of(-2, "Client does not support extra params.");
    public static final BillingResult f = BillingResult.of(5, "Invalid purchase token.");
    public static final BillingResult h = BillingResult.of(0, "");
    public static final BillingResult i = BillingResult.of(-1, "Service connection is disconnected.");
    public static final BillingResult j = BillingResult.of(-3, "Timeout communicating with service.");
    public static final BillingResult k = BillingResult.of(-2, "Client does not support subscriptions.");
    public static final BillingResult l = BillingResult.of(-2, "Client does not support multi-item purchases.");
    public static final BillingResult m = BillingResult.of(-2, "Client does not support offer id token.");
    public static final BillingResult n = BillingResult.of(-2, "Client does not support ProductDetails.");

    private x_2() {
    }
}
