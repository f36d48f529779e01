// Stand-in for the Google Play Billing Library's buy-intent request with extra params (not served
// here), under its obfuscated name: the store's answer for the product (see BillingClientImpl).
package app.callbacks;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

public class n_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;

    public n_2(BillingClientImpl client, int apiVersion, String productId, String productType,
               BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return client.buyIntentAnswer(productId);
    }
}
