/*
 * Exposes the Context returned by ContextModule.provideApplicationContext() as a Dagger binding.
 * get() goes through the static helper, which throws a NullPointerException if the module returns
 * null.
 */
package to.go.bratanix.components.app.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideApplicationContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static ContextModule_ProvideApplicationContextFactory create(ContextModule module) {
    return new ContextModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Static, so callers can get the Context without making a factory; each call asks the module
   * again.
   */
  public static Context provideApplicationContext(ContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
