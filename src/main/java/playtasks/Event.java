package playtasks;

import com.google.android.gms.tasks.Task;

/**
 * A finished Play task as its listeners see it: the Task alias h8.i_2 under the review flow's
 * names, handing on to com.google.android.gms.tasks.Task.
 */
public final class Event extends h8.i_2 {
    public Event(Task<?> task) {
        super(task);
    }

    public boolean isSuccessful() {
        return r();
    }

    public Object getResult() {
        return n();
    }

    public Exception getException() {
        return m();
    }
}
