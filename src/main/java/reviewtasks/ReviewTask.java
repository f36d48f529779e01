package reviewtasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A Play review task (com.google.android.gms.tasks.Task) with a queue of completion callbacks;
 * dispatch() registers every queued callback on the real task, which calls each on its executor
 * once the task completes.
 */
public final class ReviewTask {
    public final Task<Object> task;
    public final Queue<CompletionCallback> listenerQueue = new ArrayDeque<>();

    @SuppressWarnings("unchecked")
    public ReviewTask(Task<?> task) {
        this.task = (Task<Object>) task;
    }

    public void dispatch() {
        CompletionCallback callback;
        while ((callback = listenerQueue.poll()) != null) {
            task.addOnCompleteListener(callback.executor, callback);
        }
    }
}
