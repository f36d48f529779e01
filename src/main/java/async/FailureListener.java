package async;

/**
 * Called with the exception of a task that failed (as OnFailureListener).
 */
public interface FailureListener {
    void onFailure(Exception exception);
}
