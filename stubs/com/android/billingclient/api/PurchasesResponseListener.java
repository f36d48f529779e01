// Stand-in for com.android.billingclient.api.PurchasesResponseListener (Google Play Billing Library,
// not served here).
package com.android.billingclient.api;

import java.util.List;

import app.callbacks.f_2;

public interface PurchasesResponseListener {
    void a(f_2 billingResult, List<Purchase> purchases);
}
