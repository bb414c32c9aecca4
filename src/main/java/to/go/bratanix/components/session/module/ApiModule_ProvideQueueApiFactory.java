/*
 * Provides an IQueueApi from ApiModule.provideQueueApi using the Retrofit that retrofitProvider
 * returns. No instance is cached, so every get() performs both steps again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.lorronia.service.IQueueApi;

public final class ApiModule_ProvideQueueApiFactory implements Factory<IQueueApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideQueueApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IQueueApi get() {
    return provideQueueApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideQueueApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideQueueApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without providers when a caller already has a module and a Retrofit; a null from the
   * module throws NullPointerException.
   */
  public static IQueueApi provideQueueApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideQueueApi(retrofit));
  }
}
