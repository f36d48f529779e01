package playtasks;

import com.google.android.gms.tasks.Task;

/**
 * A finished Play task as its listeners see it: com.google.android.gms.tasks.Task under the review
 * flow's names.
 */
public final class Event {
    private final Task<?> task;

    public Event(Task<?> task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Object getResult() {
        return task.getResult();
    }

    public Exception getException() {
        return task.getException();
    }
}
