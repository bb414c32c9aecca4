/*
 * Produces an IForgotPasswordApi by giving ApiModule.forgotPasswordApi() whatever Retrofit is
 * bound to retrofitProvider. get() resolves the Retrofit first, then calls the module through the
 * static helper, which turns a null result into a NullPointerException.
 */
package to.go.bratanix.components.region.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.IForgotPasswordApi;

public final class ApiModule_ForgotPasswordApiFactory implements Factory<IForgotPasswordApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ForgotPasswordApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IForgotPasswordApi get() {
    // The Retrofit is fetched before the module call, so if resolving it throws, the module method
    // never runs.
    return forgotPasswordApi(module, retrofitProvider.get());
  }

  public static ApiModule_ForgotPasswordApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ForgotPasswordApiFactory(module, retrofitProvider);
  }

  public static IForgotPasswordApi forgotPasswordApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.forgotPasswordApi(retrofit));
  }
}
