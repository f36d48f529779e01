package tasks;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

/**
 * A failure listener with the executor it runs on, queued on an Event: ha.h_2 under the editor's
 * name.
 */
public final class FailureRegistration extends ha.h_2 {
    public FailureRegistration(Executor executor, OnFailureListener listener) {
        super(executor, listener);
    }
}
