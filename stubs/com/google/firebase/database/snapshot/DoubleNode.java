// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's snapshot.DoubleNode, a number node (the content sync's startAt bound), with its
// priority node.
package com.google.firebase.database.snapshot;

public final class DoubleNode extends Node {
    public final Node priority;

    public DoubleNode(Double value, Node priority) {
        super(value);
        this.priority = priority;
    }
}
