/*
 * Provides a String taken from DataModule.provideAppVersion(). get() routes through the static
 * helper, and because no value is kept, each call reads it from the module again.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideAppVersionFactory implements Factory<String> {
  private final DataModule module;

  public DataModule_ProvideAppVersionFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppVersion(module);
  }

  public static DataModule_ProvideAppVersionFactory create(DataModule module) {
    return new DataModule_ProvideAppVersionFactory(module);
  }

  /**
   * A null version string is rejected with a NullPointerException.
   */
  public static String provideAppVersion(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion());
  }
}
