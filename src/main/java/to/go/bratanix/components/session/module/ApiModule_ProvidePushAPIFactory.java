/*
 * Supplies an IPushAPI: get() pulls a Retrofit from its provider and passes it, with the held
 * ApiModule, to providePushAPI. The factory caches nothing between calls, so each get() reaches
 * the module again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.melvirex.cassie.IPushAPI;

public final class ApiModule_ProvidePushAPIFactory implements Factory<IPushAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePushAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPushAPI get() {
    return providePushAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePushAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePushAPIFactory(module, retrofitProvider);
  }

  public static IPushAPI providePushAPI(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, so no consumer is handed a null
    // IPushAPI.
    return Preconditions.checkNotNullFromProvides(instance.providePushAPI(retrofit));
  }
}
