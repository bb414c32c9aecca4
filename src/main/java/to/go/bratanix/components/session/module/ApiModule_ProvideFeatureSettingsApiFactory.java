/*
 * Supplies an IFeatureSettingsAPI: get() obtains a Retrofit from its provider and delegates to the
 * static provideFeatureSettingsApi, which calls the held ApiModule and rejects a null result. No
 * instance is retained, so each call repeats this path.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.feature_settings.IFeatureSettingsAPI;

public final class ApiModule_ProvideFeatureSettingsApiFactory implements Factory<IFeatureSettingsAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFeatureSettingsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IFeatureSettingsAPI get() {
    return provideFeatureSettingsApi(module, retrofitProvider.get());
  }

  /**
   * Same as the public constructor; both store the given module and provider without checking them
   * for null.
   */
  public static ApiModule_ProvideFeatureSettingsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeatureSettingsApiFactory(module, retrofitProvider);
  }

  public static IFeatureSettingsAPI provideFeatureSettingsApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureSettingsApi(retrofit));
  }
}
