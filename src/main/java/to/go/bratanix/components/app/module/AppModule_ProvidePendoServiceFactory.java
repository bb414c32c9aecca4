/*
 * Dagger factory for IPendoService that forwards a Provider of PendoService, unresolved, to
 * AppModule.providePendoService. That module method decides if and when a PendoService is created,
 * the same pattern as the IntercomService and IAmplitudeService factories.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.pendo.IPendoService;
import to.go.bratanix.pendo.PendoService;

public final class AppModule_ProvidePendoServiceFactory implements Factory<IPendoService> {
  private final AppModule module;

  private final Provider<PendoService> pendoServiceProvider;

  public AppModule_ProvidePendoServiceFactory(AppModule module,
      Provider<PendoService> pendoServiceProvider) {
    this.module = module;
    this.pendoServiceProvider = pendoServiceProvider;
  }

  @Override
  public IPendoService get() {
    // The provider itself is passed, so a PendoService is made only if the module resolves it.
    return providePendoService(module, pendoServiceProvider);
  }

  public static AppModule_ProvidePendoServiceFactory create(AppModule module,
      Provider<PendoService> pendoServiceProvider) {
    return new AppModule_ProvidePendoServiceFactory(module, pendoServiceProvider);
  }

  public static IPendoService providePendoService(AppModule instance,
      Provider<PendoService> pendoServiceProvider) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePendoService(pendoServiceProvider));
  }
}
