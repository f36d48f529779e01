package tasks;

import java.util.concurrent.Executor;

/**
 * A failure listener with the executor it runs on, queued on an Event.
 */
public final class FailureRegistration {
    public final Executor executor;
    public final ha.b_2 listener;

    public FailureRegistration(Executor executor, ha.b_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
