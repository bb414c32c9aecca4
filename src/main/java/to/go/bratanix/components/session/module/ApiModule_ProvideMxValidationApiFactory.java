/*
 * Supplies an IDnsBannerConfigApi through ApiModule.provideMxValidationApi, which receives the
 * Retrofit that retrofitProvider returns. The factory keeps no result, so every get() performs the
 * provider lookup and the module call again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.prinezo.IDnsBannerConfigApi;

public final class ApiModule_ProvideMxValidationApiFactory implements Factory<IDnsBannerConfigApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMxValidationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDnsBannerConfigApi get() {
    return provideMxValidationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMxValidationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMxValidationApiFactory(module, retrofitProvider);
  }

  public static IDnsBannerConfigApi provideMxValidationApi(ApiModule instance, Retrofit retrofit) {
    // Consumers asking for IDnsBannerConfigApi get this method's result; a null from
    // provideMxValidationApi throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMxValidationApi(retrofit));
  }
}
