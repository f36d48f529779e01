/*
 * Holds the settings and mutable state for scheduling delayed retries: an executor, a clock, a
 * random source, delay bounds, a multiplier and a jitter factor. It has no scheduling logic of its
 * own. ClearingRunnable resets pendingTask to null when a wrapped task starts.
 */
package app.retry;

import fc.c_2;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class RetryScheduler {
  public final ScheduledExecutorService scheduler;
  public final Random random;
  public final c_2 clock;
  public final long initialDelay;
  public final long maxDelay;
  public final double multiplier;
  public final double jitter;
  /**
   * The constructor never assigns this, so it starts at 0.
   */
  public long currentDelay;
  public boolean firstAttempt;
  public ScheduledFuture<?> pendingTask;

  public RetryScheduler(
      final ScheduledExecutorService scheduler,
      final c_2 clock,
      final long initialDelay,
      final long maxDelay,
      final double multiplier,
      final double jitter
  ) {
    this.random = new Random();
    // Only the flag is set explicitly; pendingTask starts as null by default.
    this.firstAttempt = true;
    this.scheduler = scheduler;
    this.clock = clock;
    this.initialDelay = initialDelay;
    this.maxDelay = maxDelay;
    this.multiplier = multiplier;
    this.jitter = jitter;
  }
}
