package app.common;

import java.util.HashMap;

/**
 * The on-demand bundles' labels by module name ("pictures" -> "Picture Quotes"), filled by the
 * category list activity, and read by it, the category list fragment and the download listener.
 */
public final class BundleLabels {
    public static final HashMap<String, String> map = new HashMap<>();

    private BundleLabels() {
    }
}
