// Stand-in for Crashlytics' controller (not served here): one background thread on which recorded
// exceptions are written, in the order they were queued.
package crashcore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashController {
    public final ExecutorService backgroundWorker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crash-reporter");
        thread.setDaemon(true);
        return thread;
    });
}
