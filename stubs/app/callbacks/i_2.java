// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing Library,
// not served here) under its obfuscated name: c = onPurchasesUpdated.
package app.callbacks;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void c(f_2 billingResult, List<Purchase> purchases);
}
