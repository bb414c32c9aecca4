/*
 * Dagger factory that hands out the String from AppModule.provideLogFilePrefix, calling the module
 * on every get() and keeping no copy.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLogFilePrefixFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideLogFilePrefixFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideLogFilePrefix(module);
  }

  public static AppModule_ProvideLogFilePrefixFactory create(AppModule module) {
    return new AppModule_ProvideLogFilePrefixFactory(module);
  }

  public static String provideLogFilePrefix(AppModule instance) {
    // Null from the module throws NullPointerException, so consumers always get a non-null prefix.
    return Preconditions.checkNotNullFromProvides(instance.provideLogFilePrefix());
  }
}
