/*
 * Builds an IPreferencesApi for injection via ApiModule.providePreferencesApi, feeding it the
 * Retrofit from retrofitProvider. Every get() repeats the provider lookup and the module call
 * because this factory keeps no produced instance.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.zennenex.IPreferencesApi;

public final class ApiModule_ProvidePreferencesApiFactory implements Factory<IPreferencesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePreferencesApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPreferencesApi get() {
    // The Retrofit is resolved first, so an exception from its provider stops the call before the
    // module runs.
    return providePreferencesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePreferencesApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePreferencesApiFactory(module, retrofitProvider);
  }

  public static IPreferencesApi providePreferencesApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesApi(retrofit));
  }
}
