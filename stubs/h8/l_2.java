// Alias of com.google.android.gms.tasks.Tasks: e = forResult, c = call(executor, callable).
package h8;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    private l_2() {
    }

    public static i_2 e(Object result) {
        return new i_2(Tasks.forResult(result));
    }

    public static i_2 c(Callable<?> callable, Executor executor) {
        return new i_2(Tasks.call(executor, callable));
    }
}
