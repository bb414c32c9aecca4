/*
 * Yields an IMedusaApi: get() takes a Retrofit from its provider and delegates to
 * ApiModule.provideMedusaAPI through the static helper. No result is kept, so each call reaches
 * the module again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.velrotia.api.IMedusaApi;

public final class ApiModule_ProvideMedusaAPIFactory implements Factory<IMedusaApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMedusaAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMedusaApi get() {
    return provideMedusaAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMedusaAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMedusaAPIFactory(module, retrofitProvider);
  }

  public static IMedusaApi provideMedusaAPI(ApiModule instance, Retrofit retrofit) {
    // Null-checks the module's output; a null becomes a NullPointerException instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideMedusaAPI(retrofit));
  }
}
