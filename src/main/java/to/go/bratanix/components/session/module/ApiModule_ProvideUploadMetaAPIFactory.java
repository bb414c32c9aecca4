/*
 * Supplies an IUploadMetaAPI by taking Retrofit from its provider and calling
 * ApiModule.provideUploadMetaAPI with it. The static helper holds the real call, so get() and any
 * direct caller share one path.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.uploader.IUploadMetaAPI;

public final class ApiModule_ProvideUploadMetaAPIFactory implements Factory<IUploadMetaAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUploadMetaAPIFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUploadMetaAPI get() {
    // The module method runs again on every get(), because the factory keeps no result.
    return provideUploadMetaAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUploadMetaAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUploadMetaAPIFactory(module, retrofitProvider);
  }

  public static IUploadMetaAPI provideUploadMetaAPI(ApiModule instance, Retrofit retrofit) {
    // A null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadMetaAPI(retrofit));
  }
}
