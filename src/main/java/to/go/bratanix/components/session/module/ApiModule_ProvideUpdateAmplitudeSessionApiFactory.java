/*
 * Produces an IUpdateAmplitudeSessionApi from a Retrofit instance by delegating to
 * ApiModule.provideUpdateAmplitudeSessionApi. create() and the constructor only capture the module
 * and the provider. The Retrofit dependency is resolved on each get(), so the result uses whatever
 * instance the provider hands out at that moment.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.amplitude.IUpdateAmplitudeSessionApi;

public final class ApiModule_ProvideUpdateAmplitudeSessionApiFactory implements Factory<IUpdateAmplitudeSessionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUpdateAmplitudeSessionApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUpdateAmplitudeSessionApi get() {
    return provideUpdateAmplitudeSessionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUpdateAmplitudeSessionApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUpdateAmplitudeSessionApiFactory(module, retrofitProvider);
  }

  public static IUpdateAmplitudeSessionApi provideUpdateAmplitudeSessionApi(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, which
    // keeps the non-null contract of the Factory.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateAmplitudeSessionApi(retrofit));
  }
}
