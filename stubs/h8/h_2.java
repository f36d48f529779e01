// Alias of com.google.android.gms.tasks.SuccessContinuation: the real then(result) is handed on
// to d(result), whose h8.i_2 carries the next Task.
package h8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface h_2 extends SuccessContinuation<Object, Object> {
    i_2 d(Object result) throws Exception;

    @Override
    @SuppressWarnings("unchecked")
    default Task<Object> then(Object result) throws Exception {
        return (Task<Object>) d(result).task;
    }
}
