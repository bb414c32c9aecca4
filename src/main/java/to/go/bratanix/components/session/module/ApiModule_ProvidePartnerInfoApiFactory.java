/*
 * Produces an IPartnerInfoApi by taking a Retrofit from retrofitProvider and delegating to
 * ApiModule.providePartnerInfoApi. Nothing is cached here, so each get() calls the provider and
 * then the module.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.galmevex.IPartnerInfoApi;

public final class ApiModule_ProvidePartnerInfoApiFactory implements Factory<IPartnerInfoApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePartnerInfoApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPartnerInfoApi get() {
    return providePartnerInfoApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePartnerInfoApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePartnerInfoApiFactory(module, retrofitProvider);
  }

  /**
   * Static route for callers that already hold a module and a Retrofit; a null module result
   * raises NullPointerException before it can be injected.
   */
  public static IPartnerInfoApi providePartnerInfoApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePartnerInfoApi(retrofit));
  }
}
