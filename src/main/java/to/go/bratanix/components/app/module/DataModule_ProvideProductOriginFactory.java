/*
 * Provides a String taken from DataModule.provideProductOrigin(). get() goes through the static
 * helper, which calls the module on every use because nothing is cached.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideProductOriginFactory implements Factory<String> {
  private final DataModule module;

  public DataModule_ProvideProductOriginFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideProductOrigin(module);
  }

  public static DataModule_ProvideProductOriginFactory create(DataModule module) {
    return new DataModule_ProvideProductOriginFactory(module);
  }

  /**
   * A null origin raises a NullPointerException rather than reaching consumers.
   */
  public static String provideProductOrigin(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductOrigin());
  }
}
