/*
 * Yields one of two objects depending on type: the AppUpdateManagerImpl from its source, or a
 * PackageClient for the source module's context.
 */
package app.update;

import android.content.Context;

import support.Guard;

import features.ContextModuleProvider;
import features.PackageClient;

import app.playservice.bridge.Provider;

public final class ManagerProvider implements Provider {
  public final int type;
  public final Provider source;

  public ManagerProvider(Provider source, int type) {
    this.type = type;
    this.source = source;
  }

  @Override
  public final Object get() {
    int type = this.type;
    Provider source = this.source;
    // Type 0, as used by AppUpdateComponent, expects a source that returns an
    // AppUpdateManagerImpl. Any other type expects a ContextModuleProvider and builds a new
    // PackageClient, using the context's own package name, on every call.
    switch (type) {
      case 0:
        {
          final AppUpdateManagerImpl result = (AppUpdateManagerImpl) source.get();
          Guard.notNull(result);
          return result;
        }
      default:
        {
          Context context = ((ContextModuleProvider) source).module.context;
          Guard.notNull(context);
          return new PackageClient(context, context.getPackageName());
        }
    }
  }
}
