/*
 * Dagger factory that produces IUploadLogFileMeta through APIModule.provideUploadLogFileMetaApi,
 * resolving Retrofit on each get(). It has the same shape as
 * APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory but returns the IUploadLogFileMeta
 * interface.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.uploader.IUploadLogFileMeta;

public final class APIModule_ProvideUploadLogFileMetaApiFactory implements Factory<IUploadLogFileMeta> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideUploadLogFileMetaApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUploadLogFileMeta get() {
    return provideUploadLogFileMetaApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideUploadLogFileMetaApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideUploadLogFileMetaApiFactory(module, retrofitProvider);
  }

  public static IUploadLogFileMeta provideUploadLogFileMetaApi(APIModule instance,
      Retrofit retrofit) {
    // The module method's result is checked: null throws NullPointerException, so injection sites
    // can treat the value as non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadLogFileMetaApi(retrofit));
  }
}
