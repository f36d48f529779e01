// Alias of com.google.android.gms.tasks.OnSuccessListener (onSuccess).
package h8;

public interface f_2 {
    void onSuccess(Object result);
}
