package async;

/**
 * A finished piece of asynchronous work (as com.google.android.gms.tasks.Task): whether it
 * succeeded, its result, or the exception it failed with.
 */
public interface FinishedTask {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
