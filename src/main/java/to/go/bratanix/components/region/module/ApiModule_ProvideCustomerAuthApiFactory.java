/*
 * Produces an ICustomerAuthAPI by handing the Retrofit bound to retrofitProvider to
 * ApiModule.provideCustomerAuthApi(). get() resolves the Retrofit first and then delegates to the
 * static helper, which turns a null result into a NullPointerException.
 */
package to.go.bratanix.components.region.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.ICustomerAuthAPI;

public final class ApiModule_ProvideCustomerAuthApiFactory implements Factory<ICustomerAuthAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCustomerAuthApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICustomerAuthAPI get() {
    // No API instance is kept here, so repeated get() calls repeat both the Retrofit lookup and
    // the module call.
    return provideCustomerAuthApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCustomerAuthApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCustomerAuthApiFactory(module, retrofitProvider);
  }

  public static ICustomerAuthAPI provideCustomerAuthApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerAuthApi(retrofit));
  }
}
