package tasks;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

/**
 * A failure listener with the executor it runs on, queued on a PendingTask.
 */
public final class FailureRegistration {
    public final Executor executor;
    public final OnFailureListener listener;

    public FailureRegistration(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
