package tasks;

import com.google.android.gms.internal.ads.eb0;

/**
 * The main-thread executor (TaskExecutors.MAIN_THREAD) under the editor's name.
 */
public final class MainExecutors {
    public static final eb0 mainThread = ha.e.a;

    private MainExecutors() {
    }
}
