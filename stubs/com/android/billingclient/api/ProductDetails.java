// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing Library, not served
// here), with the fields FBApplication reads: read from the store's JSON (b), c product id, d type,
// f sku-details token, g serialized doc id; a() the one-time offer. The stand-in store knows the id
// and type of a product asked about, and no price.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    private final OneTimePurchaseOfferDetails offer;

    public ProductDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.has("serializeDocid") ? b.optString("serializeDocid") : null;
        JSONObject offerJson = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = offerJson == null ? null : new OneTimePurchaseOfferDetails(offerJson);
    }

    /** getOneTimePurchaseOfferDetails, or null. */
    public OneTimePurchaseOfferDetails a() {
        return offer;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + b + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        /** The offer token. */
        public final String a;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.a = json.optString("offerIdToken");
        }
    }
}
