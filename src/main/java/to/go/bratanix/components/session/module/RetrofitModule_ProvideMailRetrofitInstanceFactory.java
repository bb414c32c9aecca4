/*
 * Builds the mail Retrofit client from a session id, the mail base URL and a network error
 * interceptor through RetrofitModule.provideMailRetrofitInstance. It differs from the sibling
 * factories in taking the mail base URL instead of the API one. The get() method resolves the
 * providers each time, and the static method accepts ready values. No instance is kept between
 * calls.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideMailRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> sessionIdProvider;

  private final Provider<String> mailBaseUrlProvider;

  private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

  public RetrofitModule_ProvideMailRetrofitInstanceFactory(RetrofitModule module,
      Provider<String> sessionIdProvider, Provider<String> mailBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.sessionIdProvider = sessionIdProvider;
    this.mailBaseUrlProvider = mailBaseUrlProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The URL comes from mailBaseUrlProvider, so swapping in the API URL provider here would point
    // this client at a different host.
    return provideMailRetrofitInstance(module, sessionIdProvider.get(), mailBaseUrlProvider.get(), errorInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideMailRetrofitInstanceFactory create(RetrofitModule module,
      Provider<String> sessionIdProvider, Provider<String> mailBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    return new RetrofitModule_ProvideMailRetrofitInstanceFactory(module, sessionIdProvider, mailBaseUrlProvider, errorInterceptorProvider);
  }

  public static Retrofit provideMailRetrofitInstance(RetrofitModule instance, String sessionId,
      String mailBaseUrl, NetworkErrorInterceptor errorInterceptor) {
    // A null from the module throws a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMailRetrofitInstance(sessionId, mailBaseUrl, errorInterceptor));
  }
}
