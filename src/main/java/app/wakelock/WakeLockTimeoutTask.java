/*
 * Timeout action for a TimeoutWakeLock. Inside a block synchronized on the lock object, it logs a
 * forced release, releases the tracked hold, then fully releases whatever hold remains.
 */
package app.wakelock;

import android.util.Log;

public final class WakeLockTimeoutTask implements Runnable {

  public final TimeoutWakeLock wakeLock;

  @Override
  public final void run() {
    final TimeoutWakeLock wakeLock = this.wakeLock;

    synchronized (wakeLock.lock) {

      // It returns early if the wake lock is no longer held, so a late timer logs and releases
      // nothing.
      if (!wakeLock.isHeld()) return;


      Log.e("WakeLock", wakeLock.tag + " ** IS FORCE-RELEASED ON TIMEOUT **");


      wakeLock.releaseTracked();


      // Still held: drop to a single reference and release it.
      if (wakeLock.isHeld()) {

         wakeLock.heldCount = 1;

         wakeLock.releaseInternal();
      }
    }
  }

  public WakeLockTimeoutTask( TimeoutWakeLock wakeLock ) {
    this.wakeLock = wakeLock;
  }
}
