/*
 * Wraps a task so that, when it runs, it first clears the owning scheduler's pendingTask and then
 * runs the wrapped task.
 */
package app.retry;

import wb.g_2;

public final class ClearingRunnable implements Runnable {
  public final RetryScheduler owner;
  public final Runnable delegate;

  @Override
  public final void run() {
    // Cleared before the delegate runs, so during that run the owner records no pending task.
    this.owner.pendingTask = null;
    this.delegate.run();
  }

  public ClearingRunnable(final RetryScheduler owner, final g_2 delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }
}
