// Alias of com.google.firebase.database.DatabaseError under the name the content sync's listeners
// take, holding the Realtime Database replacement's error (sb.c_2).
package tb;

public final class d_2 {
    public final sb.c_2 error;

    public d_2(sb.c_2 error) {
        this.error = error;
    }
}
