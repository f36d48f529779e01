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

    /**
     * setValue (the internal form the app calls: value, priority node, completion listener): writes
     * value at this node (null removes it); the listeners hear the change, then listener (if any) hears
     * the write complete, on the main thread. The priority is not kept.
     */
    public void u(Object value, fc.t_2 priority, CompletionListener listener) {
        b.setValue(c, value);
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onComplete(null, this));
        }
    }

    /** DatabaseReference.CompletionListener: told when a write is done (error null on success). */
    public interface CompletionListener {
        void onComplete(c_2 error, f_2 reference);
    }

    /** The node's key; null at the root. */
    public String getKey() {
        return c.getKey();
    }
}
