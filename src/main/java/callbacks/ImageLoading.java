package callbacks;

import java.util.HashMap;

/**
 * The on-demand bundles' labels by module name under the name the category list activity uses;
 * the map is app.common.BundleLabels.map, so every reader sees one map.
 */
public final class ImageLoading {
    public static final HashMap<String, String> labels = app.common.BundleLabels.map;

    private ImageLoading() {
    }
}
