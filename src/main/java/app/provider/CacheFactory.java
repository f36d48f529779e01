package app.provider;

import android.content.Context;

import app.cache.ImageCache;

/** Gives the category adapter its ImageCache, over the app's split-install manager. */
public final class CacheFactory {
    private CacheFactory() {
    }

    public static ImageCache getInstance(Context context) {
        return new ImageCache(playstore.PlayStore.splitInstallManager(context));
    }
}
