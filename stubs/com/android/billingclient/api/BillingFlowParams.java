// Stand-in for com.android.billingclient.api.BillingFlowParams (Google Play Billing Library, not
// served here), with the fields FBApplication.launchPurchaseFlow fills: a has a product package
// name, b account id, c profile id, d subscription update, e product params, f sku details, g offer
// personalized.
package com.android.billingclient.api;

import java.util.ArrayList;

import y7.t_2;

public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public t_2 e;
    public ArrayList f;
    public boolean g;

    public static class ProductDetailsParams {
        public final ProductDetails a;
        /** The offer token. */
        public final String b;

        public ProductDetailsParams(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static class Builder {
            public ProductDetails a;
            public String b;
        }
    }

    public static class SubscriptionUpdateParams {
        /** The old purchase token. */
        public String a;
        /** The proration mode. */
        public int b;
    }
}
