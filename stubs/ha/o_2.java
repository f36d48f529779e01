// Alias of com.google.android.gms.tasks.Task: a(executor, listener) = addOnSuccessListener,
// b.a(h_2) = addOnFailureListener, f() = the flush that runs listeners added after completion
// (the gms Task runs those itself). The task is held as in h8.i_2, the same class under the other
// dictionary's name.
package ha;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class o_2 extends h8.i_2 {
    public final Listeners b = new Listeners();

    public o_2(Task<?> task) {
        super(task);
    }

    public final o_2 a(Executor executor, OnSuccessListener<Object> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public final void f() {
    }

    public final class Listeners {
        public final void a(h_2 failure) {
            task.addOnFailureListener(failure.executor, failure.listener);
        }
    }
}
