// Replacement of com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not
// served here) under its obfuscated name: an in-process tree loaded once from the JSON data file
// database.json beside this class (an empty tree when there is none). b = getInstance, e =
// setPersistenceEnabled(true) (the tree lives in memory only; the flag is kept).
package sb;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    private static h_2 instance;

    /** The whole tree: maps, lists, strings, numbers and booleans as Gson reads them. */
    public final Map<String, Object> root;
    public boolean persistenceEnabled;

    private h_2(Map<String, Object> root) {
        this.root = root;
    }

    public static synchronized h_2 b() {
        if (instance == null) {
            instance = new h_2(load());
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> load() {
        try (InputStream in = h_2.class.getResourceAsStream("database.json")) {
            if (in != null) {
                Map<String, Object> tree = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
                if (tree != null) {
                    return tree;
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("database.json unreadable", e);
        }
        return new LinkedHashMap<>();
    }

    /** setPersistenceEnabled(true). */
    public void e() {
        persistenceEnabled = true;
    }

    /** The value at a slash-separated path, or null when there is none. */
    public synchronized Object value(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }
}
