package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * The main-thread executor (TaskExecutors.MAIN_THREAD) under the editor's name.
 */
public final class MainExecutors {
    public static final Executor mainThread = TaskExecutors.MAIN_THREAD;

    private MainExecutors() {
    }
}
