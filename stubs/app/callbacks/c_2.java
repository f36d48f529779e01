// Stand-in for com.android.billingclient.api.BillingClientImpl under InappManager's (obfuscated)
// name; the client itself is BillingClientImpl. Arguments: pending purchases enabled, context,
// purchases-updated listener.
package app.callbacks;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;

public class c_2 extends BillingClientImpl {
    public c_2(boolean enablePendingPurchases, Context context, i_2 purchasesUpdatedListener) {
        super(enablePendingPurchases, context, purchasesUpdatedListener);
    }
}
