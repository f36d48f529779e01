// Stand-in for the Google Play Billing Library's plain buy-intent request (not served here), under
// its obfuscated name: the store's answer for the product (see BillingClientImpl).
package app.callbacks;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public class o_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;

    public o_2(BillingClientImpl client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return client.buyIntentAnswer(productId);
    }
}
