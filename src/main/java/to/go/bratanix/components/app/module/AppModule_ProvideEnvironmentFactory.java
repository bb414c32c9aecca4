/*
 * Dagger factory that returns the String from AppModule.provideEnvironment on each get(); it holds
 * no dependency besides the module.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEnvironmentFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideEnvironmentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEnvironment(module);
  }

  public static AppModule_ProvideEnvironmentFactory create(AppModule module) {
    return new AppModule_ProvideEnvironmentFactory(module);
  }

  public static String provideEnvironment(AppModule instance) {
    // Rejects null from the module with NullPointerException, so the String is never null when
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
  }
}
