// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's DatabaseReference, a query (Query) on one node of the tree.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.snapshot.Node;

public class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path);
    }

    /** child: the reference to the node at a slash-separated path below this one. */
    public DatabaseReference child(String path) {
        return new DatabaseReference(repo, this.path.child(path));
    }

    /**
     * setValue (the internal form the app calls: value, priority node, completion listener): writes
     * value at this node (null removes it); the listeners hear the change, then listener (if any) hears
     * the write complete, on the main thread. The priority is not kept.
     */
    public void setValue(Object value, Node priority, CompletionListener listener) {
        repo.setValue(path, value);
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onComplete(null, this));
        }
    }

    /** DatabaseReference.CompletionListener: told when a write is done (error null on success). */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference reference);
    }

    /** The node's key; null at the root. */
    public String getKey() {
        return path.getKey();
    }
}
