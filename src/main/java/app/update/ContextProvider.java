/*
 * Supplies the Android Context held in the callbacks object's wrapped field.
 */
package app.update;

import android.content.Context;

import support.Guard;

import app.playservice.bridge.Provider;

public final class ContextProvider implements Provider {
  public final UpdateCallbackAdapter callbacks;

  public ContextProvider(final UpdateCallbackAdapter callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final Object get() {
    // wrapped must hold a Context here, or the cast throws ClassCastException; Guard.notNull is
    // then applied to the result.
    final Context result = (Context) callbacks.wrapped;
    Guard.notNull(result);
    return result;
  }
}
