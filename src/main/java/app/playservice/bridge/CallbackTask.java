package app.playservice.bridge;

import tasks.ListenerHandle;

/**
 * Runs a piece of work and passes any exception it throws to the listener.
 */
public abstract class CallbackTask implements Runnable {

  public final ListenerHandle listener;

  /**
   * Without a listener, exceptions from execute are dropped silently.
   */
  public CallbackTask() {
    listener = null;
  }

  public CallbackTask(ListenerHandle listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Only Exception is caught; Errors still propagate to the caller of run.
    try {
      execute();
    } catch (Exception exception) {
      if (listener != null) listener.setException(exception);
    }
  }

  public abstract void execute();
}
