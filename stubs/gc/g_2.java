// com.google.firebase.database.snapshot.EmptyNode under the name the content sync calls: w is the
// one empty node (no value; the empty priority).
package gc;

public final class g_2 extends n_2 {
    public static final g_2 w = new g_2();

    private g_2() {
        super(null);
    }
}
