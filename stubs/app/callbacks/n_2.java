// Stand-in for the Google Play Billing Library's buy-intent request with extra params (not served
// here), under its obfuscated name: the same request as the plain one (o_2), whose answer does not
// depend on the extra params (see BillingClientImpl).
package app.callbacks;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

public class n_2 extends o_2 {
    public n_2(BillingClientImpl client, int apiVersion, String productId, String productType,
               BillingFlowParams params, Bundle extraParams) {
        super(client, productId, productType);
    }
}
