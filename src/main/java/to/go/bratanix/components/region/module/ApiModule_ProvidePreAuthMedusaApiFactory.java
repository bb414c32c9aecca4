/*
 * Produces an IPreAuthMedusaApi by passing the Retrofit from retrofitProvider to
 * ApiModule.providePreAuthMedusaApi(). get() resolves the Retrofit first, then delegates to the
 * static helper, which turns a null API into a NullPointerException.
 */
package to.go.bratanix.components.region.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.velrotia.api.IPreAuthMedusaApi;

public final class ApiModule_ProvidePreAuthMedusaApiFactory implements Factory<IPreAuthMedusaApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePreAuthMedusaApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPreAuthMedusaApi get() {
    // Each call repeats the Retrofit lookup and the module call; an exception while resolving the
    // Retrofit stops the module from being called.
    return providePreAuthMedusaApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePreAuthMedusaApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePreAuthMedusaApiFactory(module, retrofitProvider);
  }

  public static IPreAuthMedusaApi providePreAuthMedusaApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePreAuthMedusaApi(retrofit));
  }
}
