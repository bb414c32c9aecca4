/*
 * Dagger factory for the IAmplitudeService binding, delegating to
 * AppModule.provideAmplitudeService. Unlike the Retrofit-based factories, it passes the Provider
 * of AmplitudeService itself instead of a resolved instance. The module method therefore decides
 * whether and when an AmplitudeService is created.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.amplitude.AmplitudeService;
import to.go.bratanix.amplitude.IAmplitudeService;

public final class AppModule_ProvideAmplitudeServiceFactory implements Factory<IAmplitudeService> {
  private final AppModule module;

  private final Provider<AmplitudeService> amplitudeServiceProvider;

  public AppModule_ProvideAmplitudeServiceFactory(AppModule module,
      Provider<AmplitudeService> amplitudeServiceProvider) {
    this.module = module;
    this.amplitudeServiceProvider = amplitudeServiceProvider;
  }

  @Override
  public IAmplitudeService get() {
    // No get() on amplitudeServiceProvider here; the module receives the provider unresolved.
    return provideAmplitudeService(module, amplitudeServiceProvider);
  }

  public static AppModule_ProvideAmplitudeServiceFactory create(AppModule module,
      Provider<AmplitudeService> amplitudeServiceProvider) {
    return new AppModule_ProvideAmplitudeServiceFactory(module, amplitudeServiceProvider);
  }

  public static IAmplitudeService provideAmplitudeService(AppModule instance,
      Provider<AmplitudeService> amplitudeServiceProvider) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeService(amplitudeServiceProvider));
  }
}
