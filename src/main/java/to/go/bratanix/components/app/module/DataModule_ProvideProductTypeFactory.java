/*
 * Provides a String taken from DataModule.provideProductType(). Every get() calls the module again
 * through the static helper, because the factory stores only the module.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideProductTypeFactory implements Factory<String> {
  private final DataModule module;

  public DataModule_ProvideProductTypeFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideProductType(module);
  }

  public static DataModule_ProvideProductTypeFactory create(DataModule module) {
    return new DataModule_ProvideProductTypeFactory(module);
  }

  /**
   * A null product type raises a NullPointerException here.
   */
  public static String provideProductType(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductType());
  }
}
