/*
 * Produces a ChangePasswordApi by giving ApiModule.provideChangePasswordApi() the Retrofit bound
 * to retrofitProvider. get() resolves that Retrofit, then calls the static helper, which turns a
 * null result into a NullPointerException.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.ChangePasswordApi;

public final class ApiModule_ProvideChangePasswordApiFactory implements Factory<ChangePasswordApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChangePasswordApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangePasswordApi get() {
    // The Retrofit is fetched before the module is called, and again on each get(); if fetching
    // throws, the module method does not run.
    return provideChangePasswordApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideChangePasswordApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChangePasswordApiFactory(module, retrofitProvider);
  }

  public static ChangePasswordApi provideChangePasswordApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordApi(retrofit));
  }
}
