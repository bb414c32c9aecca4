/*
 * Supplies UploadLogFileMeta for Dagger by wrapping the IUploadLogFileMeta returned by the
 * injected provider. create stores that provider, and newInstance builds the wrapper from a given
 * API object.
 */
package to.go.bratanix.uploader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider-style factory class for {@link UploadLogFileMeta} that uses
 * Dagger's {@link Factory} interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadLogFileMeta_Factory implements Factory<UploadLogFileMeta> {
  private final Provider<IUploadLogFileMeta> apiProvider;

  public UploadLogFileMeta_Factory(Provider<IUploadLogFileMeta> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UploadLogFileMeta get() {
    // Each call asks the provider for the API again and builds a new UploadLogFileMeta around it.
    return newInstance(apiProvider.get());
  }

  public static UploadLogFileMeta_Factory create(Provider<IUploadLogFileMeta> apiProvider) {
    return new UploadLogFileMeta_Factory(apiProvider);
  }

  public static UploadLogFileMeta newInstance(IUploadLogFileMeta api) {
    return new UploadLogFileMeta(api);
  }
}
