// The children of a snapshot (SyncSnapshot.getChildren, DataSnapshot.getChildren) as the content
// sync walks them: iterator runs over the named child nodes (NamedNode) in order, snapshot is the
// snapshot they belong to (the sync takes each child's reference from it).
package com.google.firebase.database;

import com.google.firebase.database.snapshot.NamedNode;
import java.util.Iterator;

public final class SyncChildren {
    public final Iterator<NamedNode> iterator;
    public final SyncSnapshot snapshot;

    public SyncChildren(Iterator<NamedNode> iterator, SyncSnapshot snapshot) {
        this.iterator = iterator;
        this.snapshot = snapshot;
    }
}
