// Stand-in for com.android.billingclient.api.QueryPurchasesParams (Google Play Billing Library, not
// served here) under its obfuscated name: a = the product type; a_2 is its builder.
package app.callbacks;

public class k_2 {
    public final String a;

    public k_2(a_2 builder) {
        if (builder.a == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        this.a = builder.a;
    }

    public static class a_2 {
        public String a;
    }
}
