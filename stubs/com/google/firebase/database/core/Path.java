// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's core.Path, the child keys that lead from the root of the tree to a node.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Path {
    public static final Path ROOT = new Path(Collections.emptyList());

    public final List<String> keys;

    private Path(List<String> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    /** The path below this one named by a slash-separated path ("a/b"); empty segments are skipped. */
    public Path child(String path) {
        List<String> keys = new ArrayList<>(this.keys);
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return new Path(keys);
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
