package playtasks;

import com.google.android.gms.tasks.Task;

/**
 * A finished Play task as its listeners see it: hands on to com.google.android.gms.tasks.Task.
 */
public final class Event {
    public final Task<?> task;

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
