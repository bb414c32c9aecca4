/*
 * Builds FileUploader for Dagger from six providers: the Context, an environment String, the
 * upload API, the UploadLogFileMeta, the PreAuthUploadLogFileMeta and a UriRequestBody.Factory.
 * get resolves all six each time it is called and passes them to newInstance in that order. create
 * keeps the providers for repeated calls, and newInstance takes already resolved values.
 */
package to.go.bratanix.uploader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.UriRequestBody;

/**
 * A provider-style factory class for {@link FileUploader} that uses
 * Dagger's {@link Factory} interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileUploader_Factory implements Factory<FileUploader> {
  private final Provider<Context> contextProvider;

  // The environment arrives as a plain String, and this factory passes it to FileUploader
  // unchanged.
  private final Provider<String> environmentProvider;

  private final Provider<IUploadAPI> uploadAPIProvider;

  private final Provider<UploadLogFileMeta> uploadLogFileMetaProvider;

  // The pre-auth log metadata dependency is supplied separately from the UploadLogFileMeta on the
  // line above, and both reach the uploader.
  private final Provider<PreAuthUploadLogFileMeta> preAuthUploadLogFileMetaProvider;

  // The uploader receives this factory for request bodies, not a request body itself.
  private final Provider<UriRequestBody.Factory> uriRequestBodyFactoryProvider;

  public FileUploader_Factory(Provider<Context> contextProvider,
      Provider<String> environmentProvider, Provider<IUploadAPI> uploadAPIProvider,
      Provider<UploadLogFileMeta> uploadLogFileMetaProvider,
      Provider<PreAuthUploadLogFileMeta> preAuthUploadLogFileMetaProvider,
      Provider<UriRequestBody.Factory> uriRequestBodyFactoryProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.uploadAPIProvider = uploadAPIProvider;
    this.uploadLogFileMetaProvider = uploadLogFileMetaProvider;
    this.preAuthUploadLogFileMetaProvider = preAuthUploadLogFileMetaProvider;
    this.uriRequestBodyFactoryProvider = uriRequestBodyFactoryProvider;
  }

  @Override
  public FileUploader get() {
    // The six values are fetched in constructor order. If any provider throws, no FileUploader is
    // built and later providers are not asked.
    return newInstance(contextProvider.get(), environmentProvider.get(), uploadAPIProvider.get(), uploadLogFileMetaProvider.get(), preAuthUploadLogFileMetaProvider.get(), uriRequestBodyFactoryProvider.get());
  }

  public static FileUploader_Factory create(Provider<Context> contextProvider,
      Provider<String> environmentProvider, Provider<IUploadAPI> uploadAPIProvider,
      Provider<UploadLogFileMeta> uploadLogFileMetaProvider,
      Provider<PreAuthUploadLogFileMeta> preAuthUploadLogFileMetaProvider,
      Provider<UriRequestBody.Factory> uriRequestBodyFactoryProvider) {
    return new FileUploader_Factory(contextProvider, environmentProvider, uploadAPIProvider, uploadLogFileMetaProvider, preAuthUploadLogFileMetaProvider, uriRequestBodyFactoryProvider);
  }

  public static FileUploader newInstance(Context context, String environment,
      IUploadAPI uploadAPI, UploadLogFileMeta uploadLogFileMeta,
      PreAuthUploadLogFileMeta preAuthUploadLogFileMeta,
      UriRequestBody.Factory uriRequestBodyFactory) {
    // A new FileUploader is constructed on every call; nothing is cached here.
    return new FileUploader(context, environment, uploadAPI, uploadLogFileMeta, preAuthUploadLogFileMeta, uriRequestBodyFactory);
  }
}
