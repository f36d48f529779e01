// Alias of com.google.android.gms.tasks.OnSuccessListener (onSuccess).
package ha;

public interface c_2 {
    void onSuccess(Object result);
}
