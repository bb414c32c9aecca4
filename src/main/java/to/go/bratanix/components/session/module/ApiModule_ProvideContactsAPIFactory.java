/*
 * Produces an IContactsApi by passing the Retrofit from retrofitProvider to
 * ApiModule.provideContactsAPI(). get() resolves the Retrofit first, then delegates to the static
 * helper, which throws a NullPointerException on a null API.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.zentarel.api.IContactsApi;

public final class ApiModule_ProvideContactsAPIFactory implements Factory<IContactsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideContactsAPIFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IContactsApi get() {
    // No instance is kept, so repeated get() calls repeat the Retrofit lookup and the module call.
    return provideContactsAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideContactsAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContactsAPIFactory(module, retrofitProvider);
  }

  public static IContactsApi provideContactsAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsAPI(retrofit));
  }
}
