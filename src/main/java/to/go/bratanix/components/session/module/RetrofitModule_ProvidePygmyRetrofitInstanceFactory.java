/*
 * Builds the Pygmy Retrofit client by passing the Pygmy base URL and a network error interceptor
 * to RetrofitModule.providePygmyRetrofitInstance. Unlike the other Retrofit factories, it takes no
 * session id, so it does not depend on the session id binding. The get() method resolves both
 * providers per call, and the static method takes the plain values. No instance is cached.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvidePygmyRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> pygmyBaseUrlProvider;

  private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

  public RetrofitModule_ProvidePygmyRetrofitInstanceFactory(RetrofitModule module,
      Provider<String> pygmyBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.pygmyBaseUrlProvider = pygmyBaseUrlProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Only the URL and interceptor providers are read, in that order, on every call.
    return providePygmyRetrofitInstance(module, pygmyBaseUrlProvider.get(), errorInterceptorProvider.get());
  }

  public static RetrofitModule_ProvidePygmyRetrofitInstanceFactory create(RetrofitModule module,
      Provider<String> pygmyBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    return new RetrofitModule_ProvidePygmyRetrofitInstanceFactory(module, pygmyBaseUrlProvider, errorInterceptorProvider);
  }

  public static Retrofit providePygmyRetrofitInstance(RetrofitModule instance, String pygmyBaseUrl,
      NetworkErrorInterceptor errorInterceptor) {
    // A null from the module throws a NullPointerException at this point rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePygmyRetrofitInstance(pygmyBaseUrl, errorInterceptor));
  }
}
