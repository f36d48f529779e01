package tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A pending result (gms Task) under the editor's name, the Task alias ha.o_2 under another name.
 * addSuccessListener = addOnSuccessListener; failure listeners are queued in listeners and attached
 * by notifyListeners.
 */
public final class Event extends ha.o_2 {
    public final List<FailureRegistration> listeners = new ArrayList<>();

    public Event(Task<?> task) {
        super(task);
    }

    public Event addSuccessListener(Executor executor, OnSuccessListener<Object> listener) {
        a(executor, listener);
        return this;
    }

    public void notifyListeners() {
        for (FailureRegistration registration : listeners) {
            b.a(registration);
        }
        listeners.clear();
    }
}
