/*
 * Provides a String taken from DataModule.provideOsVersion(). Each get() calls the module again
 * through the static helper, since no value is stored.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideOsVersionFactory implements Factory<String> {
  private final DataModule module;

  public DataModule_ProvideOsVersionFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideOsVersion(module);
  }

  public static DataModule_ProvideOsVersionFactory create(DataModule module) {
    return new DataModule_ProvideOsVersionFactory(module);
  }

  /**
   * A null result throws a NullPointerException here instead of being injected.
   */
  public static String provideOsVersion(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOsVersion());
  }
}
