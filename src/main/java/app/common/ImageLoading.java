package app.common;

import java.util.HashMap;

/**
 * The on-demand bundles' labels by module name ("pictures" -> "Picture Quotes"), filled by the
 * category list activity. The app reads the one map under three names; the other two
 * (callbacks.ImageLoading.labels, app.util.ImageLoading.bundleNames) are this map.
 */
public final class ImageLoading {
    public static final HashMap<String, String> map = new HashMap<>();

    private ImageLoading() {
    }
}
