package tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A pending result (gms Task) under the editor's name. addSuccessListener = addOnSuccessListener;
 * failure listeners are queued in listeners and attached (addOnFailureListener) by notifyListeners.
 */
public final class PendingTask {
    public final Task<?> task;
    public final List<FailureRegistration> listeners = new ArrayList<>();

    public PendingTask(Task<?> task) {
        this.task = task;
    }

    public PendingTask addSuccessListener(Executor executor, OnSuccessListener<Object> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public void notifyListeners() {
        for (FailureRegistration registration : listeners) {
            task.addOnFailureListener(registration.executor, registration.listener);
        }
        listeners.clear();
    }
}
