/*
 * A Dagger Factory for DownloadBroadcastReceiverHandler, which it builds from a Context and the
 * DownloadHelper whose receiver that handler registers.
 */
package to.go.bratanix.attachments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadBroadcastReceiverHandler_Factory implements Factory<DownloadBroadcastReceiverHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  public DownloadBroadcastReceiverHandler_Factory(Provider<Context> contextProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    this.contextProvider = contextProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  @Override
  public DownloadBroadcastReceiverHandler get() {
    // Each get asks both providers again, Context first and DownloadHelper second, in the order
    // the constructor takes them; newInstance skips the providers for callers that already hold
    // both values.
    return newInstance(contextProvider.get(), downloadHelperProvider.get());
  }

  public static DownloadBroadcastReceiverHandler_Factory create(Provider<Context> contextProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    return new DownloadBroadcastReceiverHandler_Factory(contextProvider, downloadHelperProvider);
  }

  public static DownloadBroadcastReceiverHandler newInstance(Context context,
      DownloadHelper downloadHelper) {
    return new DownloadBroadcastReceiverHandler(context, downloadHelper);
  }
}
