// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's snapshot.EmptyNode: EMPTY is the one empty node (no value; the empty priority).
package com.google.firebase.database.snapshot;

public final class EmptyNode extends Node {
    public static final EmptyNode EMPTY = new EmptyNode();

    private EmptyNode() {
        super(null);
    }
}
