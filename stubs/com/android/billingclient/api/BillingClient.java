// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library, not served
// here). It always answers unpaid: it owns no purchase, and a purchase flow ends as USER_CANCELED
// through the PurchasesUpdatedListener. It knows every product it is asked about, with no price.
// Only a test may give it a purchase, through setPurchasesForTest. Answers come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    // In-app purchases that the stand-in store holds for this device. Empty unless a test fills it.
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * For tests only; the app never calls it. Sets the in-app purchases the store holds (an empty
     * list or null removes them all). They are answered by queryPurchasesAsync, make a purchase
     * flow for one of their products end as ITEM_ALREADY_OWNED, and can be acknowledged.
     */
    @VisibleForTesting
    public static void setPurchasesForTest(List<Purchase> purchases) {
        synchronized (testPurchases) {
            testPurchases.clear();
            if (purchases != null) {
                testPurchases.addAll(purchases);
            }
        }
    }

    private static List<Purchase> ownedPurchases() {
        synchronized (testPurchases) {
            return new ArrayList<>(testPurchases);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult result = readyResult();
        List<Purchase> purchases = result.getResponseCode() == BillingResponseCode.OK
                && ProductType.INAPP.equals(params.productType) ? ownedPurchases() : new ArrayList<>();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult result = readyResult();
        List<ProductDetails> details = new ArrayList<>();
        if (result.getResponseCode() == BillingResponseCode.OK) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result, details));
    }

    /**
     * Opens no purchase screen. The result returned says whether the flow could start; how it
     * ended comes through the PurchasesUpdatedListener: USER_CANCELED (nothing bought), or
     * ITEM_ALREADY_OWNED when the store already holds a purchase of the product.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = readyResult();
        if (result.getResponseCode() == BillingResponseCode.OK) {
            for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
                for (Purchase purchase : ownedPurchases()) {
                    if (purchase.getProducts().contains(item.productDetails.getProductId())) {
                        result = BillingResult.of(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
                    }
                }
            }
        }
        BillingResult outcome = result.getResponseCode() == BillingResponseCode.OK
                ? BillingResult.of(BillingResponseCode.USER_CANCELED, "The purchase flow ended without a purchase.")
                : result;
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, null));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = readyResult();
        if (result.getResponseCode() == BillingResponseCode.OK) {
            result = params.purchaseToken.isEmpty()
                    ? BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid purchase token.")
                    : acknowledge(params.purchaseToken);
        }
        BillingResult answer = result;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    private static BillingResult acknowledge(String token) {
        synchronized (testPurchases) {
            for (int i = 0; i < testPurchases.size(); i++) {
                Purchase purchase = testPurchases.get(i);
                if (token.equals(purchase.getPurchaseToken())) {
                    try {
                        JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
                        testPurchases.set(i, new Purchase(json.toString(), purchase.getSignature()));
                    } catch (JSONException e) {
                        return BillingResult.of(BillingResponseCode.ERROR, e.getMessage());
                    }
                    return BillingResult.of(BillingResponseCode.OK, "");
                }
            }
        }
        return BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.");
    }

    private BillingResult readyResult() {
        return ready ? BillingResult.of(BillingResponseCode.OK, "")
                : BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected.");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }
}
