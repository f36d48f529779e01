package cache;

import android.content.Context;

import downloads.ImageCache;

/**
 * Gives the editor its handle on the split-install manager (the Play Store stand-in's
 * PlayStore.splitInstallManager, SplitInstallManagerFactory.create in the real library).
 */
public final class CacheFactory {
    private CacheFactory() {
    }

    public static ImageCache getImageCache(Context context) {
        return new ImageCache(playstore.PlayStore.splitInstallManager(context));
    }
}
