package app.decorator;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.dorrolor.love.romance.sms.tasks.InappManager;

import java.util.List;

import app.callbacks.g_2;

/**
 * Receives the details of the products InappManager asked the billing client about and keeps them
 * as the manager's productDetailsList, which launchPurchaseFlow offers.
 */
public final class NicknameSpinnerListener implements ProductDetailsResponseListener {
    public final InappManager manager;

    public NicknameSpinnerListener(InappManager manager) {
        this.manager = manager;
    }

    @Override
    public final void b(List<g_2> productDetailsList) {
        manager.productDetailsList.clear();
        manager.productDetailsList.addAll(productDetailsList);
    }
}
