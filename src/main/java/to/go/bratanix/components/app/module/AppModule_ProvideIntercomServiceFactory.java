/*
 * Dagger factory for the IntercomService binding, built by AppModule.provideIntercomService from a
 * Provider of RealIntercomService. The provider is passed unresolved, so a RealIntercomService is
 * built only if the module method calls get() on it.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.intercom.IntercomService;
import to.go.bratanix.intercom.RealIntercomService;

public final class AppModule_ProvideIntercomServiceFactory implements Factory<IntercomService> {
  private final AppModule module;

  private final Provider<RealIntercomService> realIntercomServiceProvider;

  public AppModule_ProvideIntercomServiceFactory(AppModule module,
      Provider<RealIntercomService> realIntercomServiceProvider) {
    this.module = module;
    this.realIntercomServiceProvider = realIntercomServiceProvider;
  }

  @Override
  public IntercomService get() {
    // realIntercomServiceProvider is forwarded as-is; nothing here resolves it.
    return provideIntercomService(module, realIntercomServiceProvider);
  }

  public static AppModule_ProvideIntercomServiceFactory create(AppModule module,
      Provider<RealIntercomService> realIntercomServiceProvider) {
    return new AppModule_ProvideIntercomServiceFactory(module, realIntercomServiceProvider);
  }

  public static IntercomService provideIntercomService(AppModule instance,
      Provider<RealIntercomService> realIntercomServiceProvider) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIntercomService(realIntercomServiceProvider));
  }
}
