// Stand-in for com.android.billingclient.api.BillingResult under InappManager's (obfuscated) name:
// a response code (a) with a debug message (b).
package app.callbacks;

public class f_2 {
    public int a;
    public String b;

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
