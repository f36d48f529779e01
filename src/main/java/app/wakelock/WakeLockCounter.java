/*
 * Mutable holder for an int count; both constructors leave count at zero.
 */
package app.wakelock;

public final class WakeLockCounter {
  public int count;

  public WakeLockCounter() {}

  public WakeLockCounter(int i) {}
}
