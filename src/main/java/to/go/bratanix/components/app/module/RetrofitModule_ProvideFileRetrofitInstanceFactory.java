/*
 * Supplies a Retrofit from RetrofitModule.provideFileRetrofitInstance(). No other bindings are
 * needed, and this class caches nothing, so every get() asks the module again.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideFileRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideFileRetrofitInstanceFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideFileRetrofitInstance(module);
  }

  public static RetrofitModule_ProvideFileRetrofitInstanceFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideFileRetrofitInstanceFactory(module);
  }

  /**
   * A null result becomes a NullPointerException here.
   */
  public static Retrofit provideFileRetrofitInstance(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileRetrofitInstance());
  }
}
