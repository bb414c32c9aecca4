/*
 * Supplies an IMessageAPI by resolving a Retrofit and passing it with the held ApiModule to
 * provideMessageAPI. Each get() repeats both steps, since this factory stores nothing it produces.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.ixvatra.IMessageAPI;

public final class ApiModule_ProvideMessageAPIFactory implements Factory<IMessageAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMessageAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMessageAPI get() {
    return provideMessageAPI(module, retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the module and provider are stored as given, with no
   * null checks.
   */
  public static ApiModule_ProvideMessageAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMessageAPIFactory(module, retrofitProvider);
  }

  public static IMessageAPI provideMessageAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageAPI(retrofit));
  }
}
