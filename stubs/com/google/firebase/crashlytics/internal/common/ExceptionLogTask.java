// Stand-in for Crashlytics' "write a non-fatal exception" job (not served here): records the
// exception, with the thread it happened on and when, to the log.
package com.google.firebase.crashlytics.internal.common;

public final class ExceptionLogTask implements Runnable {
    public final CrashlyticsController controller;
    public final long timestamp;
    public final Throwable exception;
    public final Thread thread;

    public ExceptionLogTask(CrashlyticsController controller, long timestamp, Throwable exception, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.exception = exception;
        this.thread = thread;
    }

    @Override
    public void run() {
        com.google.firebase.crashlytics.internal.Logger.DEFAULT_LOGGER.w("Non-fatal exception at " + timestamp + " on thread " + thread.getName(), exception);
    }
}
