package app.common;

import java.util.HashMap;

/**
 * The on-demand bundles' labels by module name ("pictures" -> "Picture Quotes"), filled by the
 * category list activity. The category list activity reads it as callbacks.ImageLoading.labels,
 * which is this map.
 */
public final class BundleLabels {
    public static final HashMap<String, String> map = new HashMap<>();

    private BundleLabels() {
    }
}
