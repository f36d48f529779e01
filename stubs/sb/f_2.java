// Part of the Realtime Database replacement (stubs/sb): com.google.firebase.database.DatabaseReference
// under its obfuscated name, a query (h3.b_2) on one node of the tree. s = child.
package sb;

public class f_2 extends h3.b_2 {
    public f_2(xb.r_2 repo, xb.h_2 path) {
        super(repo, path);
    }

    /** child: the reference to the node at a slash-separated path below this one. */
    public f_2 s(String path) {
        return new f_2(b, c.child(path));
    }

    /** The node's key; null at the root. */
    public String getKey() {
        return c.getKey();
    }
}
