// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's snapshot.ChildKey: key is the key.
package com.google.firebase.database.snapshot;

public final class ChildKey {
    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }
}
