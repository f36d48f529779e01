// com.google.firebase.database.snapshot.DoubleNode under the name the content sync calls: a number
// node (the sync's startAt bound), with its priority node.
package gc;

public final class f_2 extends n_2 {
    public final n_2 priority;

    public f_2(Double value, n_2 priority) {
        super(value);
        this.priority = priority;
    }
}
