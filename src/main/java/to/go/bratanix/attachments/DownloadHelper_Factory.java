/*
 * A Dagger Factory that builds a DownloadHelper from the FileDownloader its provider gives.
 */
package to.go.bratanix.attachments;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.downloader.FileDownloader;

public final class DownloadHelper_Factory implements Factory<DownloadHelper> {
  private final Provider<FileDownloader> fileDownloaderProvider;

  public DownloadHelper_Factory(Provider<FileDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public DownloadHelper get() {
    // Every get asks the provider again and constructs a new DownloadHelper; newInstance builds
    // one from a FileDownloader the caller already has.
    return newInstance(fileDownloaderProvider.get());
  }

  public static DownloadHelper_Factory create(Provider<FileDownloader> fileDownloaderProvider) {
    return new DownloadHelper_Factory(fileDownloaderProvider);
  }

  public static DownloadHelper newInstance(FileDownloader fileDownloader) {
    return new DownloadHelper(fileDownloader);
  }
}
