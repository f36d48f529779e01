// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's PriorityUtilities: parsePriority(path, priority) gives the priority node of a write.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

public final class PriorityUtilities {
    private PriorityUtilities() {
    }

    public static Node parsePriority(Path path, Object priority) {
        return new Node(priority);
    }
}
