package modules;

import android.content.Context;

import downloads.ModuleInstaller;

/**
 * SplitInstallManagerFactory.create under the editor's name: the split-install manager.
 */
public final class ModuleManagers {
    private ModuleManagers() {
    }

    public static ModuleInstaller create(Context context) {
        return new ModuleInstaller(playstore.PlayStore.splitInstallManager(context));
    }
}
