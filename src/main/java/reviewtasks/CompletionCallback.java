package reviewtasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import playtasks.Event;
import playtasks.TaskCompletionListener;

/**
 * Completion listener of a review task: runs on its executor and hands the finished task, as an
 * Event, to the listener.
 */
public final class CompletionCallback implements OnCompleteListener<Object> {
    public final Executor executor;
    public final TaskCompletionListener listener;

    public CompletionCallback(Executor executor, TaskCompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        listener.onComplete(new Event(task));
    }
}
