// com.google.firebase.database.snapshot.ChildKey as the content sync reads it: s is the key.
package gc;

public final class b_2 {
    public final String s;

    public b_2(String s) {
        this.s = s;
    }
}
