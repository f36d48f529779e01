// Stand-in for Crashlytics' queued job wrapper (not served here): runs the wrapped job on the
// controller's background thread.
package com.google.firebase.crashlytics.internal.common;

public final class QueuedTask implements Runnable {
    public final Runnable task;

    public QueuedTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
