package app.cache;

import com.google.android.play.core.splitinstall.SplitInstallManager;

/**
 * The category adapter's handle on the on-demand module installer (the split-install manager the
 * Play Store stand-in's PlayStore.splitInstallManager gives).
 */
public final class ImageCache {
    public final SplitInstallManager manager;

    public ImageCache(SplitInstallManager manager) {
        this.manager = manager;
    }
}
