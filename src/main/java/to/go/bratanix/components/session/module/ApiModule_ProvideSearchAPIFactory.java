/*
 * Hands out an ISearchAPI built by ApiModule.provideSearchAPI from the Retrofit supplied by
 * retrofitProvider. Every get() repeats the provider lookup and the module call, as nothing is
 * cached.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.search.ISearchAPI;

public final class ApiModule_ProvideSearchAPIFactory implements Factory<ISearchAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSearchAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISearchAPI get() {
    return provideSearchAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSearchAPIFactory(module, retrofitProvider);
  }

  public static ISearchAPI provideSearchAPI(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // ISearchAPI.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchAPI(retrofit));
  }
}
