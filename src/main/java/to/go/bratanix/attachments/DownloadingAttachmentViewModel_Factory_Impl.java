/*
 * Implements DownloadingAttachmentViewModel.Factory by handing each create call, with its
 * arguments unchanged, to DownloadingAttachmentViewModel_Factory.
 */
package to.go.bratanix.attachments;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DownloadingAttachmentViewModel_Factory_Impl implements DownloadingAttachmentViewModel.Factory {
  private final DownloadingAttachmentViewModel_Factory delegateFactory;

  DownloadingAttachmentViewModel_Factory_Impl(DownloadingAttachmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadingAttachmentViewModel create(String fileId, String mid, String mhid,
      String eventTrackingId) {
    return delegateFactory.get(fileId, mid, mhid, eventTrackingId);
  }

  public static Provider<DownloadingAttachmentViewModel.Factory> create(
      DownloadingAttachmentViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one Impl, so every get on the returned Provider gives the same
    // object, which in turn builds a new view model on each create.
    return InstanceFactory.create(new DownloadingAttachmentViewModel_Factory_Impl(delegateFactory));
  }
}
