package async;

/**
 * Called with the result of a task that succeeded (as OnSuccessListener).
 */
public interface SuccessListener {
    void onSuccess(Object result);
}
