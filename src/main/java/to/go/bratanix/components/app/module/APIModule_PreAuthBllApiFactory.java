/*
 * Dagger factory that obtains an IPreAuthBllApi by calling preAuthBllApi on the given APIModule,
 * using a Retrofit resolved on each get(). Whether repeated calls share an object is up to the
 * module method, since this factory caches nothing.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.IPreAuthBllApi;

public final class APIModule_PreAuthBllApiFactory implements Factory<IPreAuthBllApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_PreAuthBllApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPreAuthBllApi get() {
    return preAuthBllApi(module, retrofitProvider.get());
  }

  public static APIModule_PreAuthBllApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_PreAuthBllApiFactory(module, retrofitProvider);
  }

  public static IPreAuthBllApi preAuthBllApi(APIModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.preAuthBllApi(retrofit));
  }
}
