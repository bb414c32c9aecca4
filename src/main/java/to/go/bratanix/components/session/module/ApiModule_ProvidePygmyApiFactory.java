/*
 * Yields an IPygmyAPI by resolving a Retrofit and handing it to ApiModule.providePygmyApi. The
 * module and provider are fixed at construction, and each get() reruns the lookup and the module
 * call.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.pelmevan.IPygmyAPI;

public final class ApiModule_ProvidePygmyApiFactory implements Factory<IPygmyAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePygmyApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPygmyAPI get() {
    return providePygmyApi(module, retrofitProvider.get());
  }

  /**
   * Same effect as the public constructor, storing both arguments unchecked.
   */
  public static ApiModule_ProvidePygmyApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePygmyApiFactory(module, retrofitProvider);
  }

  public static IPygmyAPI providePygmyApi(ApiModule instance, Retrofit retrofit) {
    // Null-checks the module's result; a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePygmyApi(retrofit));
  }
}
