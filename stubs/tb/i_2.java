// Alias of com.google.firebase.database.DatabaseReference under the name the content sync calls: a
// query (tb.p) on one node of the Realtime Database replacement's tree. n = child, o = getKey.
package tb;

public class i_2 extends p {
    public i_2(xb.r_2 repo, xb.h_2 path) {
        super(repo, path);
    }

    public i_2 n(String path) {
        return new i_2(b, c.child(path));
    }

    public String o() {
        return c.getKey();
    }
}
