/*
 * Supplies a Retrofit from RetrofitModule.provideAppScopedPreAuthRetrofitInstance(). That method
 * takes no arguments, so the factory holds only the module. Each get() calls it again, and this
 * class keeps no instance of its own.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAppScopedPreAuthRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideAppScopedPreAuthRetrofitInstanceFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideAppScopedPreAuthRetrofitInstance(module);
  }

  public static RetrofitModule_ProvideAppScopedPreAuthRetrofitInstanceFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideAppScopedPreAuthRetrofitInstanceFactory(module);
  }

  /**
   * A null Retrofit from the module is turned into a NullPointerException.
   */
  public static Retrofit provideAppScopedPreAuthRetrofitInstance(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppScopedPreAuthRetrofitInstance());
  }
}
