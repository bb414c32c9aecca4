/*
 * Builds an IFetchSendersApi for injection through ApiModule.provideFetchSenderApi, feeding it the
 * Retrofit that retrofitProvider supplies on each get(). The factory itself keeps no result
 * between calls.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.melbevo.IFetchSendersApi;

public final class ApiModule_ProvideFetchSenderApiFactory implements Factory<IFetchSendersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFetchSenderApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IFetchSendersApi get() {
    return provideFetchSenderApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFetchSenderApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFetchSenderApiFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with a module and a Retrofit, bypassing the providers; throws
   * NullPointerException when the module returns null, so a null API never leaves this method.
   */
  public static IFetchSendersApi provideFetchSenderApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchSenderApi(retrofit));
  }
}
