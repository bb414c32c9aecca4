/*
 * Supplies an ISessionAPI to the injection graph by taking a Retrofit instance from its provider
 * and passing it to ApiModule.provideSessionAPI, which must not return null.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.ISessionAPI;

public final class ApiModule_ProvideSessionAPIFactory implements Factory<ISessionAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSessionAPIFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISessionAPI get() {
    // Each call fetches Retrofit from the provider again and runs the module method again, since
    // this factory keeps no result.
    return provideSessionAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSessionAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSessionAPIFactory(module, retrofitProvider);
  }

  public static ISessionAPI provideSessionAPI(ApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionAPI(retrofit));
  }
}
