/*
 * Exposes the Application from ContextModule.provideApplication() as a Dagger Factory. Only the
 * module reference is stored, so each get() calls the module again.
 */
package to.go.bratanix.components.app.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideApplicationFactory implements Factory<Application> {
  private final ContextModule module;

  public ContextModule_ProvideApplicationFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ContextModule_ProvideApplicationFactory create(ContextModule module) {
    return new ContextModule_ProvideApplicationFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here, so it never reaches an injection
   * site.
   */
  public static Application provideApplication(ContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
