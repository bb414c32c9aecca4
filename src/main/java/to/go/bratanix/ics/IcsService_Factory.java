/*
 * Supplies IcsService instances from three providers: the ICS API, the ICS event DAO and the file
 * downloader. create wraps the providers, get resolves each one, and newInstance passes the
 * results to the IcsService constructor.
 */
package to.go.bratanix.ics;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.downloader.FileDownloader;
import to.go.db.dao.IcsEventDao;

public final class IcsService_Factory implements Factory<IcsService> {
  private final Provider<IcsApi> icsApiProvider;

  private final Provider<IcsEventDao> icsEventDaoProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  public IcsService_Factory(Provider<IcsApi> icsApiProvider,
      Provider<IcsEventDao> icsEventDaoProvider, Provider<FileDownloader> fileDownloaderProvider) {
    this.icsApiProvider = icsApiProvider;
    this.icsEventDaoProvider = icsEventDaoProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public IcsService get() {
    // Providers are resolved in constructor-argument order on every call, so each get returns a
    // fresh IcsService built from whatever the providers return at that moment.
    return newInstance(icsApiProvider.get(), icsEventDaoProvider.get(), fileDownloaderProvider.get());
  }

  public static IcsService_Factory create(Provider<IcsApi> icsApiProvider,
      Provider<IcsEventDao> icsEventDaoProvider, Provider<FileDownloader> fileDownloaderProvider) {
    return new IcsService_Factory(icsApiProvider, icsEventDaoProvider, fileDownloaderProvider);
  }

  public static IcsService newInstance(IcsApi icsApi, IcsEventDao icsEventDao,
      FileDownloader fileDownloader) {
    return new IcsService(icsApi, icsEventDao, fileDownloader);
  }
}
