// com.google.firebase.database.FirebaseDatabase as the content sync (app/sync) calls it, handed on
// to the Realtime Database replacement (the one in-process tree): getInstance, getReference (the
// root, as a SyncReference).
package com.google.firebase.database;


public final class SyncDatabase {
    public final FirebaseDatabase database;

    private SyncDatabase(FirebaseDatabase database) {
        this.database = database;
    }

    public static SyncDatabase getInstance() {
        return new SyncDatabase(FirebaseDatabase.getInstance());
    }

    public SyncReference getReference() {
        DatabaseReference root = database.getReference();
        return new SyncReference(root.repo, root.path);
    }
}
