/*
 * Builds the Integrations Retrofit client by passing a session id, an API base URL and a network
 * error interceptor to RetrofitModule.provideIntegrationsRetrofitInstance. The get() method
 * resolves each input through its provider at call time and then calls the static method. Callers
 * that already hold the values can call the static method directly. Nothing is cached here, so
 * each get() call results in a new module call.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> sessionIdProvider;

  private final Provider<String> apiBaseUrlProvider;

  private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

  public RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory(RetrofitModule module,
      Provider<String> sessionIdProvider, Provider<String> apiBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.sessionIdProvider = sessionIdProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers run on every call in argument order, and an exception from any of them
    // aborts before the module is reached.
    return provideIntegrationsRetrofitInstance(module, sessionIdProvider.get(), apiBaseUrlProvider.get(), errorInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory create(
      RetrofitModule module, Provider<String> sessionIdProvider,
      Provider<String> apiBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    return new RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory(module, sessionIdProvider, apiBaseUrlProvider, errorInterceptorProvider);
  }

  public static Retrofit provideIntegrationsRetrofitInstance(RetrofitModule instance,
      String sessionId, String apiBaseUrl, NetworkErrorInterceptor errorInterceptor) {
    // A null from the module throws a NullPointerException here, so consumers of this binding
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntegrationsRetrofitInstance(sessionId, apiBaseUrl, errorInterceptor));
  }
}
