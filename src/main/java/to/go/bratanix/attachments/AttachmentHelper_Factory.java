/*
 * A Dagger Factory that builds an AttachmentHelper with the FileDownloader its provider gives.
 */
package to.go.bratanix.attachments;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.downloader.FileDownloader;

public final class AttachmentHelper_Factory implements Factory<AttachmentHelper> {
  private final Provider<FileDownloader> fileDownloaderProvider;

  public AttachmentHelper_Factory(Provider<FileDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public AttachmentHelper get() {
    // Each get asks the provider again and makes a fresh AttachmentHelper; newInstance builds one
    // directly from a FileDownloader the caller already holds.
    return newInstance(fileDownloaderProvider.get());
  }

  public static AttachmentHelper_Factory create(Provider<FileDownloader> fileDownloaderProvider) {
    return new AttachmentHelper_Factory(fileDownloaderProvider);
  }

  public static AttachmentHelper newInstance(FileDownloader fileDownloader) {
    return new AttachmentHelper(fileDownloader);
  }
}
