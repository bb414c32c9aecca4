/*
 * Produces an ILoginAPI from ApiModule.provideLoginApi(), giving it the Retrofit that
 * retrofitProvider yields. get() resolves that Retrofit, then calls the static helper, which
 * throws a NullPointerException on a null result.
 */
package to.go.bratanix.components.region.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.ILoginAPI;

public final class ApiModule_ProvideLoginApiFactory implements Factory<ILoginAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLoginApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ILoginAPI get() {
    // The Retrofit is resolved before the module is called, and again on every get(), since
    // nothing is cached.
    return provideLoginApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLoginApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLoginApiFactory(module, retrofitProvider);
  }

  public static ILoginAPI provideLoginApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApi(retrofit));
  }
}
