// Part of the Realtime Database replacement (stubs/sb): com.google.firebase.database.snapshot.Node
// under its obfuscated name, here only the priority a write is given (the replacement keeps none).
package fc;

public final class t_2 {
    public final Object priority;

    public t_2(Object priority) {
        this.priority = priority;
    }
}
