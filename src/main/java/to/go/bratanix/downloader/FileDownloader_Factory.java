/*
 * Supplies FileDownloader objects by pairing a Context with a DownloadAPI. The constructor and
 * create only keep the two providers. get() asks each provider for a value on every call and hands
 * both to newInstance, so resolving the dependencies is deferred to each request.
 */
package to.go.bratanix.downloader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadAPI> downloadAPIProvider;

  public FileDownloader_Factory(Provider<Context> contextProvider,
      Provider<DownloadAPI> downloadAPIProvider) {
    this.contextProvider = contextProvider;
    this.downloadAPIProvider = downloadAPIProvider;
  }

  @Override
  public FileDownloader get() {
    // No result is cached here, so each call yields a new FileDownloader.
    return newInstance(contextProvider.get(), downloadAPIProvider.get());
  }

  public static FileDownloader_Factory create(Provider<Context> contextProvider,
      Provider<DownloadAPI> downloadAPIProvider) {
    return new FileDownloader_Factory(contextProvider, downloadAPIProvider);
  }

  public static FileDownloader newInstance(Context context, DownloadAPI downloadAPI) {
    return new FileDownloader(context, downloadAPI);
  }
}
