/*
 * Produces an IBulkApi by passing the Retrofit from retrofitProvider to
 * ApiModule.provideBulkApi(). get() resolves the Retrofit first, then calls the static helper,
 * which throws a NullPointerException if the module returns null.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.obvotia.IBulkApi;

public final class ApiModule_ProvideBulkApiFactory implements Factory<IBulkApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBulkApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IBulkApi get() {
    // Each get() repeats both steps, because no API instance is kept between calls.
    return provideBulkApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideBulkApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBulkApiFactory(module, retrofitProvider);
  }

  public static IBulkApi provideBulkApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBulkApi(retrofit));
  }
}
