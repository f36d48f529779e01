/*
 * Wraps a SplitInstallManager so the editor can list installed on-demand modules, start an install
 * from a ModuleRequest as a PendingTask, and attach state listeners. The listeners set records
 * which listeners this wrapper has registered with the manager.
 */
package downloads;

import com.google.android.play.core.splitinstall.SplitInstallManager;

import java.util.HashSet;
import java.util.Set;

import install.ModuleRequest;
import tasks.PendingTask;

/**
 * The editor's handle on Play Feature Delivery's SplitInstallManager: installedModules =
 * getInstalledModules, requestInstall = startInstall, addListener =
 * registerListener, removeListener = unregisterListener. A listener is registered once.
 */
public final class ModuleInstaller {
    public final SplitInstallManager manager;
    private final Set<DownloadListener> listeners = new HashSet<>();

    public ModuleInstaller(SplitInstallManager manager) {
        this.manager = manager;
    }

    public Set<String> installedModules() {
        return manager.getInstalledModules();
    }

    public PendingTask requestInstall(ModuleRequest request) {
        return new PendingTask(manager.startInstall(request.request));
    }

    public void addListener(DownloadListener listener) {
        // Set.add returns false for a listener already held, so repeated addListener calls
        // register it with the manager only once.
        if (listeners.add(listener)) {
            manager.registerListener(listener);
        }
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
        manager.unregisterListener(listener);
    }
}
