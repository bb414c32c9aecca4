/*
 * Dagger factory that yields an IAppScopedPreAuthMedusaApi by passing Retrofit to
 * APIModule.providePreAuthMedusaApi. create() and the constructor only store their arguments. The
 * module method runs only when get() or the static providePreAuthMedusaApi is called.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.velrotia.api.IAppScopedPreAuthMedusaApi;

public final class APIModule_ProvidePreAuthMedusaApiFactory implements Factory<IAppScopedPreAuthMedusaApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvidePreAuthMedusaApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAppScopedPreAuthMedusaApi get() {
    // Retrofit is looked up from its provider at this point, not when the factory is built.
    return providePreAuthMedusaApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvidePreAuthMedusaApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvidePreAuthMedusaApiFactory(module, retrofitProvider);
  }

  public static IAppScopedPreAuthMedusaApi providePreAuthMedusaApi(APIModule instance,
      Retrofit retrofit) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePreAuthMedusaApi(retrofit));
  }
}
