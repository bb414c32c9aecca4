/*
 * Dagger factory for IUploadAPI: every get() resolves Retrofit and calls
 * APIModule.provideUploadAPI with it, keeping no result between calls.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.uploader.IUploadAPI;

public final class APIModule_ProvideUploadAPIFactory implements Factory<IUploadAPI> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the module and the unresolved Retrofit provider; no network object is touched
   * until get().
   */
  public APIModule_ProvideUploadAPIFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUploadAPI get() {
    return provideUploadAPI(module, retrofitProvider.get());
  }

  public static APIModule_ProvideUploadAPIFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideUploadAPIFactory(module, retrofitProvider);
  }

  public static IUploadAPI provideUploadAPI(APIModule instance, Retrofit retrofit) {
    // A null from provideUploadAPI throws NullPointerException instead of reaching the injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadAPI(retrofit));
  }
}
