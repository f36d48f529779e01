// Stand-in for com.novoda.merlin.Merlin (Novoda Merlin network monitor, not served here), with the
// fields AdInitListener reads: registrar, and registrar.connectables = the register of connectables
// (set when the builder asked for connectable callbacks). While bound, it tells the registered
// connectables when the device has a connected network: at bind, and at each new connection.
package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class Merlin {
    public final Registrar registrar;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback networkCallback;

    private Merlin(Context context, Registrar registrar) {
        this.context = context;
        this.registrar = registrar;
    }

    public void bind() {
        if (networkCallback != null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                handler.post(Merlin.this::notifyConnected);
            }
        };
        manager.registerDefaultNetworkCallback(networkCallback);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            handler.post(this::notifyConnected);
        }
    }

    public void unbind() {
        if (networkCallback == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.unregisterNetworkCallback(networkCallback);
        }
        networkCallback = null;
    }

    private void notifyConnected() {
        if (registrar.connectables instanceof Register) {
            for (Connectable connectable : new ArrayList<>(((Register) registrar.connectables).registerables)) {
                connectable.onConnect();
            }
        }
    }

    public static class Registrar {
        /** The register of connectables, or null when the builder did not ask for them. */
        public Object connectables;
    }

    public static class Builder {
        private boolean connectableCallbacks;

        public Builder withConnectableCallbacks() {
            connectableCallbacks = true;
            return this;
        }

        public Merlin build(Context context) {
            Registrar registrar = new Registrar();
            if (connectableCallbacks) {
                registrar.connectables = new Register();
            }
            return new Merlin(context.getApplicationContext() != null ? context.getApplicationContext() : context, registrar);
        }
    }
}
