/*
 * Builds a DownloadAPI from an IDownloadAPI and an IDownloadMetaAPI. get() pulls a value from each
 * provider on every call and passes both to newInstance, which also serves callers that already
 * hold the two objects. create and the constructor only store the providers; nothing is fetched
 * until get runs.
 */
package to.go.bratanix.downloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadAPI_Factory implements Factory<DownloadAPI> {
  private final Provider<IDownloadAPI> apiProvider;

  private final Provider<IDownloadMetaAPI> metaApiProvider;

  public DownloadAPI_Factory(Provider<IDownloadAPI> apiProvider,
      Provider<IDownloadMetaAPI> metaApiProvider) {
    this.apiProvider = apiProvider;
    this.metaApiProvider = metaApiProvider;
  }

  @Override
  public DownloadAPI get() {
    // The providers are queried in argument order, api first, then metaApi.
    return newInstance(apiProvider.get(), metaApiProvider.get());
  }

  public static DownloadAPI_Factory create(Provider<IDownloadAPI> apiProvider,
      Provider<IDownloadMetaAPI> metaApiProvider) {
    return new DownloadAPI_Factory(apiProvider, metaApiProvider);
  }

  public static DownloadAPI newInstance(IDownloadAPI api, IDownloadMetaAPI metaApi) {
    return new DownloadAPI(api, metaApi);
  }
}
