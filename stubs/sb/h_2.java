// Replacement of com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not
// served here) under its obfuscated name: one in-process tree (the Repo xb.r_2), loaded once from the
// JSON data file sb/database.json on the class path (an empty tree when there is none). Whole numbers
// are read as Long and the others as Double, as Firebase gives them. b = getInstance, c =
// getReference (the root), d = getReferenceFromUrl (the URL's path in the tree: every database URL
// names this one tree), e = setPersistenceEnabled(true) (the tree lives in memory only; the flag is
// kept). The queries and listeners are in h3.b_2 (Query), sb.f_2 (DatabaseReference) and xb.r_2.
package sb;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    private static h_2 instance;

    public final xb.r_2 repo;
    public boolean persistenceEnabled;

    private h_2(Map<String, Object> root) {
        this.repo = new xb.r_2(root);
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
                Map<String, Object> tree = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                        .fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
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

    /** getReference: the root of the tree. */
    public f_2 c() {
        return new f_2(repo, xb.h_2.ROOT);
    }

    /** getReferenceFromUrl: the node at the URL's path. */
    public f_2 d(String url) {
        return c().s(URI.create(url).getPath());
    }
}
