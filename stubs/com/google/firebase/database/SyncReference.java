// com.google.firebase.database.DatabaseReference as the content sync calls it: a query (SyncQuery)
// on one node of the Realtime Database replacement's tree.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class SyncReference extends SyncQuery {
    public SyncReference(Repo repo, Path path) {
        super(repo, path);
    }

    public SyncReference child(String path) {
        return new SyncReference(repo, this.path.child(path));
    }

    public String getKey() {
        return path.getKey();
    }
}
