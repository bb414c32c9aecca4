/*
 * Dagger factory that takes its BackgroundMonitor straight from
 * AppModule.provideBackgroundMonitor, which needs no other dependency, so the factory holds only
 * the module.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import to.go.talrolor.utils.bg.BackgroundMonitor;

public final class AppModule_ProvideBackgroundMonitorFactory implements Factory<BackgroundMonitor> {
  private final AppModule module;

  public AppModule_ProvideBackgroundMonitorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BackgroundMonitor get() {
    return provideBackgroundMonitor(module);
  }

  public static AppModule_ProvideBackgroundMonitorFactory create(AppModule module) {
    return new AppModule_ProvideBackgroundMonitorFactory(module);
  }

  public static BackgroundMonitor provideBackgroundMonitor(AppModule instance) {
    // Each call goes to the module again, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundMonitor());
  }
}
