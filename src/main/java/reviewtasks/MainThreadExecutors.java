package reviewtasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors of task callbacks (as com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD).
 */
public final class MainThreadExecutors {
    /** Posts each command to the main looper. */
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private MainThreadExecutors() {
    }
}
