// Alias of com.google.android.gms.tasks.OnCompleteListener (a = onComplete, the task as an h8.i_2).
package h8;

public interface d_2 {
    void a(i_2 task);
}
