// Stand-in for the Google Play Billing Library's acknowledge request (not served here), under its
// obfuscated name: acknowledges the purchase in the store and answers on the main thread.
package app.callbacks;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

import java.util.concurrent.Callable;

public class l_2 implements Callable<Void> {
    private final BillingClientImpl client;
    private final a_2 params;
    private final b_2 listener;

    public l_2(BillingClientImpl client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        BillingResult result = client.acknowledge(params.a);
        client.d.post(() -> listener.a(result));
        return null;
    }
}
