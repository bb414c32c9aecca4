/*
 * Produces an IAccountInfoApi by passing the Retrofit bound to retrofitProvider to
 * ApiModule.provideAccountInfoApi(). get() resolves the Retrofit first and then calls the static
 * helper, which rejects a null API with a NullPointerException.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.melberio.IAccountInfoApi;

public final class ApiModule_ProvideAccountInfoApiFactory implements Factory<IAccountInfoApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAccountInfoApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAccountInfoApi get() {
    // Nothing is cached, so each get() repeats the Retrofit lookup and the module call; a failed
    // lookup means the module is never called.
    return provideAccountInfoApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAccountInfoApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAccountInfoApiFactory(module, retrofitProvider);
  }

  public static IAccountInfoApi provideAccountInfoApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountInfoApi(retrofit));
  }
}
