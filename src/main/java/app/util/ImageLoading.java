package app.util;

import java.util.HashMap;

/**
 * The on-demand bundles' labels by module name, read by the bundle download listener under this
 * name; it is the one map that app.common.ImageLoading holds.
 */
public final class ImageLoading {
    public static final HashMap<String, String> bundleNames = app.common.ImageLoading.map;

    private ImageLoading() {
    }
}
