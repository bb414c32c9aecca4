/*
 * Supplies an IGmailSyncApi from ApiModule.provideGmailSyncApi, using the Retrofit obtained from
 * retrofitProvider. get() performs the provider lookup first and then the module call, on every
 * invocation and with no caching.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.garnovan.IGmailSyncApi;

public final class ApiModule_ProvideGmailSyncApiFactory implements Factory<IGmailSyncApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGmailSyncApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IGmailSyncApi get() {
    return provideGmailSyncApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGmailSyncApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGmailSyncApiFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller with its own module and Retrofit skip the providers; the null check turns a null
   * module result into NullPointerException.
   */
  public static IGmailSyncApi provideGmailSyncApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGmailSyncApi(retrofit));
  }
}
