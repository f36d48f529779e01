// A node of the Realtime Database replacement's tree as the content sync handles it
// (com.google.firebase.database.snapshot.Node): getValue = the value the tree holds there (maps,
// strings, Long/Double numbers, booleans), isEmpty = there is none.
package gc;

public class n_2 {
    private final Object value;

    public n_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }
}
