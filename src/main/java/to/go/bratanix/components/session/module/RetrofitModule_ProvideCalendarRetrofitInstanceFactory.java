/*
 * Supplies a Retrofit by resolving a session id, two base URLs and a NetworkErrorInterceptor from
 * four providers and passing them to RetrofitModule.provideCalendarRetrofitInstance. Nothing is
 * cached here, so each get() resolves every provider and calls the module again. Three of the
 * providers are Provider<String>, so the compiler cannot catch a mix-up among them.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideCalendarRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> sessionIdProvider;

  private final Provider<String> mailBaseUrlProvider;

  private final Provider<String> apiBaseUrlProvider;

  private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

  /**
   * Parameter order is sessionId, mailBaseUrl, apiBaseUrl; create, get() and the static method all
   * pass the values on in that same order.
   */
  public RetrofitModule_ProvideCalendarRetrofitInstanceFactory(RetrofitModule module,
      Provider<String> sessionIdProvider, Provider<String> mailBaseUrlProvider,
      Provider<String> apiBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.sessionIdProvider = sessionIdProvider;
    this.mailBaseUrlProvider = mailBaseUrlProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The four providers are resolved left to right before the module is called, so an exception
    // from any of them stops the call before provideCalendarRetrofitInstance runs.
    return provideCalendarRetrofitInstance(module, sessionIdProvider.get(), mailBaseUrlProvider.get(), apiBaseUrlProvider.get(), errorInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideCalendarRetrofitInstanceFactory create(RetrofitModule module,
      Provider<String> sessionIdProvider, Provider<String> mailBaseUrlProvider,
      Provider<String> apiBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    return new RetrofitModule_ProvideCalendarRetrofitInstanceFactory(module, sessionIdProvider, mailBaseUrlProvider, apiBaseUrlProvider, errorInterceptorProvider);
  }

  public static Retrofit provideCalendarRetrofitInstance(RetrofitModule instance, String sessionId,
      String mailBaseUrl, String apiBaseUrl, NetworkErrorInterceptor errorInterceptor) {
    // Rejects a null Retrofit from the module with NullPointerException before it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarRetrofitInstance(sessionId, mailBaseUrl, apiBaseUrl, errorInterceptor));
  }
}
