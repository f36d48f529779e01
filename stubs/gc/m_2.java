// com.google.firebase.database.snapshot.NamedNode under the name the content sync reads: a is the
// child's key, b its node.
package gc;

public final class m_2 {
    public final b_2 a;
    public final n_2 b;

    public m_2(b_2 a, n_2 b) {
        this.a = a;
        this.b = b;
    }
}
