// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Google Play Billing
// Library, not served here): receives the details of the products asked about.
package com.android.billingclient.api;

import java.util.List;

import app.callbacks.g_2;

public interface ProductDetailsResponseListener {
    void b(List<g_2> productDetailsList);
}
