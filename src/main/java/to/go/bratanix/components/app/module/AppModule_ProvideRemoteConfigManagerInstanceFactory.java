/*
 * Supplies a RemoteConfigManager by asking AppModule to build one from a BackgroundMonitor. get()
 * first resolves the monitor from its provider, then passes it to the module's provide method
 * through the static helper, which turns a null result into a NullPointerException.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.velrelia.RemoteConfigManager;

public final class AppModule_ProvideRemoteConfigManagerInstanceFactory implements Factory<RemoteConfigManager> {
  private final AppModule module;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  public AppModule_ProvideRemoteConfigManagerInstanceFactory(AppModule module,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.module = module;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // Nothing is cached here, so every get() fetches a monitor again and calls the module again.
    return provideRemoteConfigManagerInstance(module, backgroundMonitorProvider.get());
  }

  public static AppModule_ProvideRemoteConfigManagerInstanceFactory create(AppModule module,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new AppModule_ProvideRemoteConfigManagerInstanceFactory(module, backgroundMonitorProvider);
  }

  public static RemoteConfigManager provideRemoteConfigManagerInstance(AppModule instance,
      BackgroundMonitor backgroundMonitor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigManagerInstance(backgroundMonitor));
  }
}
