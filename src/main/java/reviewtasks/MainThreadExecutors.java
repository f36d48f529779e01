package reviewtasks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.eb0;

/**
 * Executors of task callbacks (as com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD).
 */
public final class MainThreadExecutors {
    /** Posts each command to the main looper (eb0 is the type the app gives main-thread executors). */
    public static final eb0 MAIN_THREAD = new eb0() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private MainThreadExecutors() {
    }
}
