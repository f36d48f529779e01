// Stand-in for the Google Play Billing Library's product-details timeout (not served here), under
// its obfuscated name: the listener gets no product.
package app.callbacks;

import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

public class c0_2 implements Runnable {
    private final ProductDetailsResponseListener listener;

    public c0_2(int kind, ProductDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.b(new ArrayList<>());
    }
}
