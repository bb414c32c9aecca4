/*
 * Produces an IEmailTemplateAPI for injection by resolving a Retrofit and delegating to
 * ApiModule.provideEmailTemplateApi. The module reference and the Retrofit provider are fixed at
 * construction, and every get() repeats the lookup and the module call without caching.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.email_template.IEmailTemplateAPI;

public final class ApiModule_ProvideEmailTemplateApiFactory implements Factory<IEmailTemplateAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEmailTemplateApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IEmailTemplateAPI get() {
    // The Retrofit is fetched before the module runs, so a failure in that provider surfaces here
    // without the module being touched.
    return provideEmailTemplateApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEmailTemplateApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEmailTemplateApiFactory(module, retrofitProvider);
  }

  public static IEmailTemplateAPI provideEmailTemplateApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailTemplateApi(retrofit));
  }
}
