// Alias of com.google.firebase.database.ValueEventListener under the name the content sync
// implements: l = onDataChange, b = onCancelled.
package tb;

public interface u_2 {
    void l(c_2 snapshot);

    void b(d_2 error);
}
