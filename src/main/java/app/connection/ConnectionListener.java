package app.connection;

import com.dorrolor.love.romance.sms.tasks.AppOpenManager;
import com.novoda.merlin.Connectable;

/**
 * The connectable AdInitListener registers with AppOpenManager's Merlin: when the network
 * connects, the ads that are not loaded load.
 */
public final class ConnectionListener implements Connectable {
    public final AppOpenManager manager;

    public ConnectionListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnect() {
        manager.loadAd();
    }

    /** One listener per manager: AdInitListener registers a new one only for another manager. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionListener && ((ConnectionListener) other).manager == manager;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(manager);
    }
}
