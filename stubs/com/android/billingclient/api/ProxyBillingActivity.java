// Stand-in for com.android.billingclient.api.ProxyBillingActivity (Google Play Billing Library, not
// served here): the activity that runs a BUY_INTENT. The stand-in store never gives one, so it only
// closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
