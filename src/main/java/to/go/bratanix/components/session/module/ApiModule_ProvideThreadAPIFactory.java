/*
 * Yields an IThreadAPI. get() resolves the Retrofit provider at call time rather than at
 * construction, then delegates to ApiModule.provideThreadAPI.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.obtelix.IThreadAPI;

public final class ApiModule_ProvideThreadAPIFactory implements Factory<IThreadAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor only stores both references and does not touch the provider, so building the
   * factory does not require a Retrofit instance yet.
   */
  public ApiModule_ProvideThreadAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IThreadAPI get() {
    return provideThreadAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideThreadAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideThreadAPIFactory(module, retrofitProvider);
  }

  public static IThreadAPI provideThreadAPI(ApiModule instance, Retrofit retrofit) {
    // A null result fails here with a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadAPI(retrofit));
  }
}
