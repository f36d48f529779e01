// Part of the Realtime Database replacement (stubs/sb): com.google.firebase.database.DatabaseError under
// its obfuscated name, what a listener is told when its query is cancelled.
package sb;

public class c_2 {
    public final String message;

    public c_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
