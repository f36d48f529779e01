// The content sync's DataSnapshot (com.google.firebase.database.DataSnapshot as the sync reads it,
// through the snapshot's fields): node (its IndexedNode) and reference (its SyncReference);
// getChildren (in the order of the query's result) gives them as SyncChildren.
package com.google.firebase.database;


import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SyncSnapshot {
    public final IndexedNode node;
    public final SyncReference reference;

    public SyncSnapshot(SyncReference reference, Object value) {
        this.reference = reference;
        this.node = IndexedNode.from(new Node(value));
    }

    static SyncSnapshot of(DataSnapshot snapshot) {
        DatabaseReference reference = snapshot.getRef();
        return new SyncSnapshot(new SyncReference(reference.repo, reference.path), snapshot.getValue());
    }

    /**
     * Children come in the held map's own iteration order, whereas Firebase's
     * DataSnapshot.getChildren gives them sorted by the snapshot's index.
     */
    public SyncChildren getChildren() {
        List<NamedNode> children = new ArrayList<>();
        Object value = node.node.getValue();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new NamedNode(new ChildKey(String.valueOf(entry.getKey())), new Node(entry.getValue())));
            }
        }
        return new SyncChildren(children.iterator(), this);
    }

    public String getKey() {
        return reference.getKey();
    }

    public <T> T getValue(Class<T> type) {
        return CustomClassMapper.convertToCustomClass(type, node.node.getValue());
    }
}
