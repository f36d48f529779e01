/*
 * Wires together the providers that produce the app update manager. A ContextProvider reading the
 * callbacks object feeds the other stages: the f0_2 provider, the remote service provider that
 * also takes that provider, the listener registry provider and the manager factory.
 * ManagerProvider then hands the factory's result out through appUpdateManagerProvider. Each stage
 * is wrapped by CachingProvider.of before it is passed on.
 */
package app.update;

import com.google.android.gms.internal.ads.f0_2;

import app.playservice.bridge.CachingProvider;
import app.playservice.bridge.Provider;

public final class AppUpdateComponent {
  public final Provider appUpdateManagerProvider;

  public AppUpdateComponent(final UpdateCallbackAdapter callbacks) {
    final ContextProvider contextProvider = new ContextProvider(callbacks);
    final Provider remoteProvider =
        CachingProvider.of(
            new f0_2(10, contextProvider));
    final Provider serviceProvider =
        CachingProvider.of(
            new RemoteServiceProvider(contextProvider, remoteProvider, 0));
    final Provider registryProvider =
        CachingProvider.of(new StorageProvider(0, contextProvider));
    final Provider managerImplProvider =
        CachingProvider.of(new ManagerFactory(serviceProvider, registryProvider, contextProvider));
    appUpdateManagerProvider =
        CachingProvider.of(
            new ManagerProvider(managerImplProvider, 0));
  }
}
