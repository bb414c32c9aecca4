/*
 * Implements UriRequestBody.Factory by forwarding each create call, with its arguments unchanged,
 * to a wrapped UriRequestBody_Factory.
 */
package to.go.bratanix;

import android.net.Uri;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UriRequestBody_Factory_Impl implements UriRequestBody.Factory {
  private final UriRequestBody_Factory delegateFactory;

  UriRequestBody_Factory_Impl(UriRequestBody_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UriRequestBody create(Uri uri, UploadProgressListener uploadProgressListener) {
    return delegateFactory.get(uri, uploadProgressListener);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, whose get returns that same adapter every time
   * rather than building a fresh one.
   */
  public static Provider<UriRequestBody.Factory> create(UriRequestBody_Factory delegateFactory) {
    return InstanceFactory.create(new UriRequestBody_Factory_Impl(delegateFactory));
  }
}
