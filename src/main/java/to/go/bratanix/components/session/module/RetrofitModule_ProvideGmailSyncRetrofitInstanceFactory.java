/*
 * Builds the GmailSync Retrofit client by passing a session id, an API base URL and a network
 * error interceptor to RetrofitModule.provideGmailSyncRetrofitInstance. The get() method pulls
 * these inputs from the injected providers each time it runs. The static method lets callers
 * holding the plain values skip the providers. No result is stored here, so repeated get() calls
 * produce whatever the module returns each time.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideGmailSyncRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> sessionIdProvider;

  private final Provider<String> apiBaseUrlProvider;

  private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

  public RetrofitModule_ProvideGmailSyncRetrofitInstanceFactory(RetrofitModule module,
      Provider<String> sessionIdProvider, Provider<String> apiBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.sessionIdProvider = sessionIdProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The inputs are read afresh in argument order on each call, so this factory keeps no stale
    // session id of its own.
    return provideGmailSyncRetrofitInstance(module, sessionIdProvider.get(), apiBaseUrlProvider.get(), errorInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideGmailSyncRetrofitInstanceFactory create(RetrofitModule module,
      Provider<String> sessionIdProvider, Provider<String> apiBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    return new RetrofitModule_ProvideGmailSyncRetrofitInstanceFactory(module, sessionIdProvider, apiBaseUrlProvider, errorInterceptorProvider);
  }

  public static Retrofit provideGmailSyncRetrofitInstance(RetrofitModule instance, String sessionId,
      String apiBaseUrl, NetworkErrorInterceptor errorInterceptor) {
    // A null from the module fails fast here with a NullPointerException rather than surfacing
    // later as a broken client.
    return Preconditions.checkNotNullFromProvides(instance.provideGmailSyncRetrofitInstance(sessionId, apiBaseUrl, errorInterceptor));
  }
}
