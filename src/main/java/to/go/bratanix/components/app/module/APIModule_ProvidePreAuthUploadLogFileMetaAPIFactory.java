/*
 * Dagger factory that builds the PreAuthUploadLogFileMeta binding through
 * APIModule.providePreAuthUploadLogFileMetaAPI, feeding it a Retrofit resolved on each get(). The
 * static method mirrors get() for callers that already hold the values, and both paths run the
 * same null check.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.uploader.PreAuthUploadLogFileMeta;

public final class APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory implements Factory<PreAuthUploadLogFileMeta> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreAuthUploadLogFileMeta get() {
    return providePreAuthUploadLogFileMetaAPI(module, retrofitProvider.get());
  }

  public static APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory(module, retrofitProvider);
  }

  public static PreAuthUploadLogFileMeta providePreAuthUploadLogFileMetaAPI(APIModule instance,
      Retrofit retrofit) {
    // The module is asked anew on every call; checkNotNullFromProvides throws NullPointerException
    // when it returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreAuthUploadLogFileMetaAPI(retrofit));
  }
}
