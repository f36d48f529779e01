// Stand-in for the Google Play Billing Library's connection to the store's service (not served
// here), under its obfuscated name. The stand-in store is in this process, so nothing binds it.
package app.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientImpl;

public class w_2 implements ServiceConnection {
    private final BillingClientImpl client;
    private final d_2 listener;

    public w_2(BillingClientImpl client, d_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.b = 2;
        listener.a(x_2.h);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.b = 0;
    }
}
