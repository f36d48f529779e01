// Replacement of com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not
// served here): one in-process tree (the Repo, core.Repo), loaded once from the JSON data file
// com/google/firebase/database/database.json on the class path (an empty tree when there is none).
// Whole numbers are read as Long and the others as Double, as Firebase gives them.
// getReferenceFromUrl gives the URL's path in the tree (every database URL names this one tree);
// enablePersistence is setPersistenceEnabled(true) (the tree lives in memory only; the flag is kept).
// The queries and listeners are in Query, DatabaseReference and core.Repo.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public final Repo repo;
    public boolean persistenceEnabled;

    private FirebaseDatabase(Map<String, Object> root) {
        this.repo = new Repo(root);
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(load());
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> load() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("database.json")) {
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
    public void enablePersistence() {
        persistenceEnabled = true;
    }

    /** getReference: the root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(repo, Path.ROOT);
    }

    /** getReferenceFromUrl: the node at the URL's path. */
    public DatabaseReference getReferenceFromUrl(String url) {
        return getReference().child(URI.create(url).getPath());
    }
}
