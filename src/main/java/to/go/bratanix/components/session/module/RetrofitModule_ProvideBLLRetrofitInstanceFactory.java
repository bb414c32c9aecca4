/*
 * Supplies a Retrofit by collecting a session id, a base URL and a NetworkErrorInterceptor from
 * three providers and passing them to RetrofitModule.provideBLLRetrofitInstance. The factory keeps
 * no result, so each get() resolves all three providers and calls the module again. The two String
 * providers share a type, so only their position tells them apart.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideBLLRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> sessionIdProvider;

  private final Provider<String> bllBaseUrlProvider;

  private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

  public RetrofitModule_ProvideBLLRetrofitInstanceFactory(RetrofitModule module,
      Provider<String> sessionIdProvider, Provider<String> bllBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.sessionIdProvider = sessionIdProvider;
    this.bllBaseUrlProvider = bllBaseUrlProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the session id is resolved first, then the base
    // URL, then the interceptor; swapping the two String providers would still compile but hand
    // each value to the wrong parameter.
    return provideBLLRetrofitInstance(module, sessionIdProvider.get(), bllBaseUrlProvider.get(), errorInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideBLLRetrofitInstanceFactory create(RetrofitModule module,
      Provider<String> sessionIdProvider, Provider<String> bllBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    return new RetrofitModule_ProvideBLLRetrofitInstanceFactory(module, sessionIdProvider, bllBaseUrlProvider, errorInterceptorProvider);
  }

  public static Retrofit provideBLLRetrofitInstance(RetrofitModule instance, String sessionId,
      String bllBaseUrl, NetworkErrorInterceptor errorInterceptor) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBLLRetrofitInstance(sessionId, bllBaseUrl, errorInterceptor));
  }
}
