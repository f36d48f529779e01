/*
 * Method references adapt the app's listener types to the listener types the Task expects. Both
 * add methods return this so calls chain, as in
 * update(...).addSuccessListener(a).addFailureListener(b).
 */
package async;

import com.google.android.gms.tasks.Task;

/**
 * The pending result of an index update: hands on to com.google.android.gms.tasks.Task.
 */
public final class AsyncResult {
    public final Task<?> task;

    public AsyncResult(Task<?> task) {
        this.task = task;
    }

    public AsyncResult addSuccessListener(final SuccessListener listener) {
        task.addOnSuccessListener(listener::onSuccess);
        return this;
    }

    public AsyncResult addFailureListener(final FailureListener listener) {
        task.addOnFailureListener(listener::onFailure);
        return this;
    }
}
