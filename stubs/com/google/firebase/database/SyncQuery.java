// com.google.firebase.database.Query as the content sync calls it, over the Realtime Database
// replacement's Query, which orders the children; this adds the startAt bound (the node's value
// compared as Query compares: the orderByChild value, or the key when there is none) and the
// limitToFirst count the sync asks for, and listeners of the sync's own kinds (SyncValueListener,
// SyncChildListener). f: a call the sync makes on the query before listening (not identified); the
// in-process tree has nothing to do for it.
package com.google.firebase.database;


import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.snapshot.Node;
import java.util.ArrayList;
import java.util.List;

public class SyncQuery extends Query {
    private final Node start;
    private final int limit;

    public SyncQuery(Repo repo, Path path) {
        super(repo, path);
        this.start = null;
        this.limit = 0;
    }

    private SyncQuery(Query query, Node start, int limit) {
        super(query);
        this.start = start;
        this.limit = limit;
    }

    @Override
    public SyncQuery orderByChild(String child) {
        return new SyncQuery(super.orderByChild(child), start, limit);
    }

    public SyncQuery startAt(Node node) {
        return new SyncQuery(this, node, limit);
    }

    public SyncQuery limitToFirst(int count) {
        return new SyncQuery(this, start, count);
    }

    public void f() {
    }

    public void addListenerForSingleValueEvent(SyncValueListener listener) {
        addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                listener.onDataChange(SyncSnapshot.of(snapshot));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                listener.onCancelled(error);
            }
        });
    }

    public SyncChildListener addChildEventListener(SyncChildListener listener) {
        addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                listener.onChildAdded(SyncSnapshot.of(snapshot), previousChildName);
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                listener.onChildChanged(SyncSnapshot.of(snapshot), previousChildName);
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                listener.onChildRemoved(SyncSnapshot.of(snapshot));
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                listener.onChildMoved(SyncSnapshot.of(snapshot));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                listener.onCancelled(error);
            }
        });
        return listener;
    }

    /** The children in the query's order from the start bound on, at most limit of them. */
    @Override
    public List<DataSnapshot> children() {
        List<DataSnapshot> children = new ArrayList<>();
        for (DataSnapshot child : super.children()) {
            if (limit > 0 && children.size() == limit) {
                break;
            }
            if (start == null || startsAt(child, start.getValue())) {
                children.add(child);
            }
        }
        return children;
    }
}
