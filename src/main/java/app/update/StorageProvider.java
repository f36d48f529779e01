/*
 * Yields an object chosen by type: a ListenerRegistry over the Context from a ContextProvider, or
 * a ContextBackedStore over a ContextHolder's context.
 */
package app.update;

import android.content.Context;

import support.Guard;

import modules.ContextBackedStore;
import modules.ContextHolder;

import app.playservice.bridge.Provider;

public final class StorageProvider implements Provider {
  public final int type;
  public final Object source;

  public StorageProvider(int type, Object source) {
    this.type = type;
    this.source = source;
  }

  @Override
  public final Object get() {
    int type = this.type;
    Object source = this.source;
    // AppUpdateComponent uses type 0. The source's class must match the chosen branch or the cast
    // throws ClassCastException, and each call builds a new object.
    switch (type) {
      case 0:
        {
          Context context = (Context) ((ContextProvider) source).callbacks.wrapped;
          Guard.notNull(context);
          return new ListenerRegistry(context);
        }
      default:
        {
          Context context = ((ContextHolder) source).getContext();
          return new ContextBackedStore(context);
        }
    }
  }
}
