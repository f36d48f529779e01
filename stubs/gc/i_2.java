// com.google.firebase.database.snapshot.IndexedNode under the name the content sync calls: s is the
// node; c(node) = IndexedNode.from.
package gc;

public final class i_2 {
    public final n_2 s;

    private i_2(n_2 node) {
        this.s = node;
    }

    public static i_2 c(n_2 node) {
        return new i_2(node);
    }
}
