// Stand-in for the Google Play Billing Library's product-details request (not served here), under
// its obfuscated name: the stand-in store knows every product asked about (id, type, an offer token,
// no price) and answers on the main thread.
package x2;

import android.util.Log;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.callbacks.g_2;
import app.callbacks.j_2;

public class b0 implements Callable<Void> {
    private final BillingClientImpl client;
    private final j_2 params;
    private final ProductDetailsResponseListener listener;

    public b0(BillingClientImpl client, j_2 params, ProductDetailsResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<g_2> details = new ArrayList<>();
        for (j_2.b_2 product : params.a) {
            try {
                JSONObject json = new JSONObject()
                        .put("productId", product.a)
                        .put("type", product.b)
                        .put("packageName", client.f.getPackageName())
                        .put("oneTimePurchaseOfferDetails", new JSONObject().put("offerIdToken", "offer:" + product.a));
                details.add(new g_2(json.toString()));
            } catch (JSONException e) {
                Log.w("BillingClient", "Got a JSON exception trying to decode ProductDetails.", e);
            }
        }
        client.d.post(() -> listener.b(details));
        return null;
    }
}
