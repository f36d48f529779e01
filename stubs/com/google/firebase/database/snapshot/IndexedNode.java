// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's snapshot.IndexedNode: node is the node; from(node) makes one.
package com.google.firebase.database.snapshot;

public final class IndexedNode {
    public final Node node;

    private IndexedNode(Node node) {
        this.node = node;
    }

    public static IndexedNode from(Node node) {
        return new IndexedNode(node);
    }
}
