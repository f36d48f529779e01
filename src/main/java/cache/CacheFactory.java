package cache;

import android.content.Context;

import downloads.ImageCache;

/**
 * Gives the editor its handle on the split-install manager (ka.b_2.c = SplitInstallManagerFactory.create).
 */
public final class CacheFactory {
    private CacheFactory() {
    }

    public static ImageCache getImageCache(Context context) {
        return new ImageCache(ka.b_2.c(context));
    }
}
