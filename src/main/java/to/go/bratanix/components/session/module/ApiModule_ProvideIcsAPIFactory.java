/*
 * Produces an IIcsAPI by passing a Retrofit from retrofitProvider to ApiModule.provideIcsAPI. The
 * factory caches nothing, so each get() asks the provider and the module afresh.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.ics.IIcsAPI;

public final class ApiModule_ProvideIcsAPIFactory implements Factory<IIcsAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideIcsAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IIcsAPI get() {
    return provideIcsAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideIcsAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideIcsAPIFactory(module, retrofitProvider);
  }

  public static IIcsAPI provideIcsAPI(ApiModule instance, Retrofit retrofit) {
    // Rejects a null from the module with NullPointerException, so injection sites never see a
    // null IIcsAPI.
    return Preconditions.checkNotNullFromProvides(instance.provideIcsAPI(retrofit));
  }
}
