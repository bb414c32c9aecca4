/*
 * Supplies a Retrofit from RetrofitModule.providePreAuthBLLRetrofitInstance(). The method takes no
 * arguments, so only the module is kept, and each get() calls it afresh.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providePreAuthBLLRetrofitInstance(module);
  }

  public static RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory(module);
  }

  /**
   * A null result is rejected with a NullPointerException.
   */
  public static Retrofit providePreAuthBLLRetrofitInstance(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreAuthBLLRetrofitInstance());
  }
}
