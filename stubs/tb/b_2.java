// The children of a snapshot (tb.c_2.a(), DataSnapshot.getChildren) as the content sync walks them:
// s runs over the named child nodes (gc.m_2) in order, t is the snapshot they belong to (the sync
// takes each child's reference from it).
package tb;

import java.util.Iterator;

public final class b_2 {
    public final Iterator<gc.m_2> s;
    public final c_2 t;

    public b_2(Iterator<gc.m_2> s, c_2 t) {
        this.s = s;
        this.t = t;
    }
}
