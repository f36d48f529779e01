package app.cache;

/**
 * The category adapter's handle on the on-demand module installer (the split-install manager the
 * Play Store stand-in's PlayStore.splitInstallManager gives).
 */
public final class ImageCache {
    public final ea.c_2 manager;

    public ImageCache(ea.c_2 manager) {
        this.manager = manager;
    }
}
