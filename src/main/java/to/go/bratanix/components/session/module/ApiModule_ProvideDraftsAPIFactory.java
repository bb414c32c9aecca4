/*
 * Hands out an IDraftAPI built by ApiModule.provideDraftsAPI from the Retrofit that
 * retrofitProvider yields. The Retrofit is requested on every get(), and the factory caches
 * nothing, so repeated calls reach the module each time.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.alvalix.IDraftAPI;

public final class ApiModule_ProvideDraftsAPIFactory implements Factory<IDraftAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDraftsAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDraftAPI get() {
    return provideDraftsAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDraftsAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDraftsAPIFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a module and a Retrofit; a null result from
   * the module raises NullPointerException.
   */
  public static IDraftAPI provideDraftsAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDraftsAPI(retrofit));
  }
}
