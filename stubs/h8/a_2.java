// Alias of com.google.android.gms.tasks.Continuation: the real then(Task) is handed on to
// f(task), the task as an h8.i_2.
package h8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface a_2 extends Continuation<Object, Object> {
    Object f(i_2 task) throws Exception;

    @Override
    default Object then(Task<Object> task) throws Exception {
        return f(new i_2(task));
    }
}
