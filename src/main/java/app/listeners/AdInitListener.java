/*
 * Runs when the ads SDK finishes initializing. It logs the status of each adapter, then adds a
 * connection listener built around the application's app-open manager to that manager's Merlin
 * callback list. The Merlin builder must have enabled connectable callbacks first, or the
 * registration step throws.
 */
package app.listeners;

import android.util.Log;

import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.tasks.AppOpenManager;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.novoda.merlin.Connectable;
import com.novoda.merlin.MerlinException;
import com.novoda.merlin.Register;

import app.connection.ConnectionListener;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final FBApplication app;

    public AdInitListener(FBApplication application) {
        this.app = application;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        final Object[] EMPTY_ARRAY = FBApplication.EMPTY_ARRAY;
        FBApplication app = this.app;
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterName : adapterStatusMap.keySet()) {
            AdapterStatus adapterStatus = adapterStatusMap.get(adapterName);
            // Writes one debug line per adapter, for example "Adapter name: X, Description: Ready,
            // Latency: 12".
            Log.d("5klovequotes",
                    String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, adapterStatus.getDescription(),
                    Integer.valueOf(adapterStatus.getLatency())));
        }
        AppOpenManager appOpenManager = app.appOpenManager;
        // A new listener is built on every call, wrapping the application's app-open manager.
        ConnectionListener connectionListener = new ConnectionListener(appOpenManager);
        Register callbacks = (Register) appOpenManager.merlin.registrar.connectables;
        // A null list means connectable callbacks were never enabled on the Merlin builder; the
        // exception message is formatted with the English locale and names Connectable twice.
        if (callbacks == null) {
            int code = MerlinException.s;
            String message = String.format(Locale.ENGLISH,
                    "You must call Merlin.Builder.with%sCallbacks before registering a %s",
                    Connectable.class.getSimpleName(), Connectable.class.getSimpleName());
            throw new MerlinException(message);
        }
        // Register the listener only once
        List registered = (List) callbacks.registerables;
        // contains relies on the list's equality check, so the new listener is added only when no
        // entry already in the list is equal to it.
        if (!registered.contains(connectionListener)) {
            registered.add(connectionListener);
        }
    }
}
