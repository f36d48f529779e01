/*
 * Builds an AppUpdateManagerImpl from the remote service, the listener registry and the Context
 * supplied by its three providers.
 */
package app.update;

import android.content.Context;

import support.Guard;

import app.playservice.bridge.Provider;

public final class ManagerFactory implements Provider {
  public final Provider serviceProvider;
  public final Provider registryProvider;
  public final Provider contextProvider;

  public ManagerFactory(Provider serviceProvider, Provider registryProvider, ContextProvider contextProvider) {
    this.serviceProvider = serviceProvider;
    this.registryProvider = registryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The remote is fetched first and cast to AppUpdateRemote only when the manager is built.
    Object remote = this.serviceProvider.get();
    ListenerRegistry registry = (ListenerRegistry) registryProvider.get();
    // The Context is read straight from the ContextProvider's callbacks instead of through get();
    // the constructor accepts only a ContextProvider, so the cast holds.
    Context context = (Context) ((ContextProvider) contextProvider).callbacks.wrapped;
    Guard.notNull(context);
    return new AppUpdateManagerImpl((AppUpdateRemote) remote, registry, context);
  }
}
