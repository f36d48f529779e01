// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's snapshot.Node: getValue = the value the tree holds there (maps, strings, Long/Double
// numbers, booleans), isEmpty = there is none. A write's priority is such a node too
// (PriorityUtilities; the replacement keeps no priority).
package com.google.firebase.database.snapshot;

public class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }
}
