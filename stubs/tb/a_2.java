// Alias of com.google.firebase.database.ChildEventListener under the name the content sync
// implements: c = onChildAdded, h = onChildChanged, g = onChildRemoved, m = onChildMoved (without
// the previous key), b = onCancelled.
package tb;

public interface a_2 {
    void g(c_2 snapshot);

    void c(c_2 snapshot, String previousChildName);

    void m(c_2 snapshot);

    void b(d_2 error);

    void h(c_2 snapshot, String previousChildName);
}
