/*
 * Builds an IStatusApi for the injection graph. get() pulls a Retrofit from its provider and hands
 * it to ApiModule.provideStatusApi through the static helper, which other code may also call
 * directly with its own arguments.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.torvonex.IStatusApi;

public final class ApiModule_ProvideStatusApiFactory implements Factory<IStatusApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStatusApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IStatusApi get() {
    return provideStatusApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStatusApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStatusApiFactory(module, retrofitProvider);
  }

  public static IStatusApi provideStatusApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusApi(retrofit));
  }
}
