/*
 * Produces an ICannyTokenApi by passing the Retrofit from retrofitProvider to
 * ApiModule.provideCannyApi(). get() resolves the Retrofit first and delegates to the static
 * helper, which rejects a null result with a NullPointerException.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.canny.ICannyTokenApi;

public final class ApiModule_ProvideCannyApiFactory implements Factory<ICannyTokenApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCannyApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICannyTokenApi get() {
    // Nothing is cached, so every get() fetches a Retrofit again and calls the module again.
    return provideCannyApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCannyApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCannyApiFactory(module, retrofitProvider);
  }

  public static ICannyTokenApi provideCannyApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCannyApi(retrofit));
  }
}
