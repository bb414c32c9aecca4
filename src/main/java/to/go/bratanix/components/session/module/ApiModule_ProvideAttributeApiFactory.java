/*
 * Produces an IAttributesAPI by giving ApiModule.provideAttributeApi() the Retrofit from
 * retrofitProvider. get() resolves the Retrofit, then delegates to the static helper, which turns
 * a null result into a NullPointerException.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.client_attributes.IAttributesAPI;

public final class ApiModule_ProvideAttributeApiFactory implements Factory<IAttributesAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAttributeApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAttributesAPI get() {
    // The Retrofit is resolved anew on every call and before the module runs, since this factory
    // stores only its two constructor arguments.
    return provideAttributeApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAttributeApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAttributeApiFactory(module, retrofitProvider);
  }

  public static IAttributesAPI provideAttributeApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttributeApi(retrofit));
  }
}
