// Alias of com.google.firebase.database.Query under the name the content sync calls, over the
// Realtime Database replacement's query (h3.b_2), which orders the children; this adds the startAt
// bound and the limitToFirst count the sync asks for. h = orderByChild, k = startAt (the node's
// value compared as h3.b_2 compares: the orderByChild value, or the key when there is none), g =
// limitToFirst, c = addListenerForSingleValueEvent; addChildEventListener takes the sync's child
// listener (tb.a_2). f: a call the sync makes on the query before listening (not identified); the
// in-process tree has nothing to do for it.
package tb;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class p extends h3.b_2 {
    private final gc.n_2 start;
    private final int limit;

    public p(xb.r_2 repo, xb.h_2 path) {
        super(repo, path);
        this.start = null;
        this.limit = 0;
    }

    private p(h3.b_2 query, gc.n_2 start, int limit) {
        super(query);
        this.start = start;
        this.limit = limit;
    }

    public p h(String child) {
        return new p(orderByChild(child), start, limit);
    }

    public p k(gc.n_2 node) {
        return new p(this, node, limit);
    }

    public p g(int count) {
        return new p(this, start, count);
    }

    public void f() {
    }

    public void c(u_2 listener) {
        e(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                listener.l(c_2.of(snapshot));
            }

            @Override
            public void onCancelled(sb.c_2 error) {
                listener.b(new d_2(error));
            }
        });
    }

    public a_2 addChildEventListener(a_2 listener) {
        addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                listener.c(c_2.of(snapshot), previousChildName);
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                listener.h(c_2.of(snapshot), previousChildName);
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                listener.g(c_2.of(snapshot));
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                listener.m(c_2.of(snapshot));
            }

            @Override
            public void onCancelled(sb.c_2 error) {
                listener.b(new d_2(error));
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
