/*
 * Constructs UriRequestBody objects from a caller-supplied Uri and UploadProgressListener, plus a
 * Context taken from a provider when get is called. UriRequestBody_Factory_Impl exposes it through
 * the UriRequestBody.Factory interface.
 */
package to.go.bratanix;

import android.content.Context;
import android.net.Uri;

import javax.inject.Provider;

public final class UriRequestBody_Factory {
  private final Provider<Context> contextProvider;

  public UriRequestBody_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context provider is queried on every call, and its result is passed first, ahead of the
   * two caller arguments.
   */
  public UriRequestBody get(Uri uri, UploadProgressListener uploadProgressListener) {
    return newInstance(contextProvider.get(), uri, uploadProgressListener);
  }

  public static UriRequestBody_Factory create(Provider<Context> contextProvider) {
    return new UriRequestBody_Factory(contextProvider);
  }

  public static UriRequestBody newInstance(Context context, Uri uri,
      UploadProgressListener uploadProgressListener) {
    return new UriRequestBody(context, uri, uploadProgressListener);
  }
}
