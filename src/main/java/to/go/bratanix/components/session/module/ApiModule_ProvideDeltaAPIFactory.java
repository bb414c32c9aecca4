/*
 * Produces an IDeltaAPI by handing the Retrofit from retrofitProvider to
 * ApiModule.provideDeltaAPI(). get() resolves the Retrofit, then calls the static helper, which
 * turns a null result into a NullPointerException.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.dalvetec.service.delta.IDeltaAPI;

public final class ApiModule_ProvideDeltaAPIFactory implements Factory<IDeltaAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDeltaAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDeltaAPI get() {
    // The Retrofit is resolved on every call before the module runs, since the factory holds no
    // result of its own.
    return provideDeltaAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDeltaAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDeltaAPIFactory(module, retrofitProvider);
  }

  public static IDeltaAPI provideDeltaAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeltaAPI(retrofit));
  }
}
