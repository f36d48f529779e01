// Stand-in for the Google Play Billing Library's purchases-updated receiver (not served here), under
// its obfuscated name: b = registered, c = its broadcast manager. It hands the reported result to
// the app's listener.
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;

public class z_2 extends BroadcastReceiver {
    public boolean b;
    public a0_2 c;
    private final i_2 listener;

    public z_2(i_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = y7.i_2.a(intent.getExtras(), "BillingBroadcastManager");
        listener.c(BillingResult.of(code, y7.i_2.d(intent.getExtras(), "BillingBroadcastManager")), null);
    }
}
