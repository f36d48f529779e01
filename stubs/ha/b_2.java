// Alias of com.google.android.gms.tasks.OnFailureListener (a = onFailure).
package ha;

public interface b_2 {
    void a(Exception e);
}
