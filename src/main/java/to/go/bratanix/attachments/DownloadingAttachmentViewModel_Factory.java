/*
 * Builds a DownloadingAttachmentViewModel from four strings known only at call time, plus a
 * DownloadHelper and a PerformanceTracker taken from providers. It does not implement Dagger's
 * Factory, since get needs those arguments. DownloadingAttachmentViewModel_Factory_Impl exposes it
 * as DownloadingAttachmentViewModel.Factory.
 */
package to.go.bratanix.attachments;

import javax.inject.Provider;

import to.go.solnenor.PerformanceTracker;

public final class DownloadingAttachmentViewModel_Factory {
  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public DownloadingAttachmentViewModel_Factory(Provider<DownloadHelper> downloadHelperProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.downloadHelperProvider = downloadHelperProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  public DownloadingAttachmentViewModel get(String fileId, String mid, String mhid,
      String eventTrackingId) {
    // The strings pass through in the order fileId, mid, mhid, eventTrackingId, followed by the
    // two services, each asked from its provider on this call. Swapping two strings would still
    // compile, since all four are String.
    return newInstance(fileId, mid, mhid, eventTrackingId, downloadHelperProvider.get(), performanceTrackerProvider.get());
  }

  public static DownloadingAttachmentViewModel_Factory create(
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new DownloadingAttachmentViewModel_Factory(downloadHelperProvider, performanceTrackerProvider);
  }

  public static DownloadingAttachmentViewModel newInstance(String fileId, String mid, String mhid,
      String eventTrackingId, DownloadHelper downloadHelper,
      PerformanceTracker performanceTracker) {
    return new DownloadingAttachmentViewModel(fileId, mid, mhid, eventTrackingId, downloadHelper, performanceTracker);
  }
}
