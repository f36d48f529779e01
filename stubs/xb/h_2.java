// Part of the Realtime Database replacement (stubs/sb): com.google.firebase.database.core.Path under
// its obfuscated name, the child keys that lead from the root of the tree to a node.
package xb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class h_2 {
    public static final h_2 ROOT = new h_2(Collections.emptyList());

    public final List<String> keys;

    private h_2(List<String> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    /** The path below this one named by a slash-separated path ("a/b"); empty segments are skipped. */
    public h_2 child(String path) {
        List<String> keys = new ArrayList<>(this.keys);
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return new h_2(keys);
    }

    /** The last key; null at the root. */
    public String getKey() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
