/*
 * Produces an IResetAPI by passing the Retrofit from retrofitProvider to
 * ApiModule.provideResetAPI. The factory stores nothing it creates, so each get() reaches the
 * provider and the module again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.dalvetec.service.IResetAPI;

public final class ApiModule_ProvideResetAPIFactory implements Factory<IResetAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideResetAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IResetAPI get() {
    return provideResetAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideResetAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideResetAPIFactory(module, retrofitProvider);
  }

  public static IResetAPI provideResetAPI(ApiModule instance, Retrofit retrofit) {
    // Rejects a null module result with NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideResetAPI(retrofit));
  }
}
