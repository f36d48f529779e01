package modules;

import android.content.Context;

import downloads.ImageCache;

/**
 * SplitInstallManagerFactory.create under the editor's name: the split-install manager.
 */
public final class ModuleManagers {
    private ModuleManagers() {
    }

    public static ImageCache create(Context context) {
        return new ImageCache(playstore.PlayStore.splitInstallManager(context));
    }
}
