// Alias of com.google.android.gms.tasks.Task (play-services-tasks): r = isSuccessful,
// m = getException, n/o = getResult, t = addOnCompleteListener(Activity, listener),
// g = addOnSuccessListener.
package h8;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class i_2 {
    public final Task<?> task;

    public i_2(Task<?> task) {
        this.task = task;
    }

    public boolean r() {
        return task.isSuccessful();
    }

    public Exception m() {
        return task.getException();
    }

    public Object n() {
        return task.getResult();
    }

    public Object o() {
        return task.getResult();
    }

    public i_2 t(Activity activity, d_2 listener) {
        task.addOnCompleteListener(activity, done -> listener.a(this));
        return this;
    }

    /** addOnSuccessListener. */
    public i_2 g(OnSuccessListener<Object> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }
}
