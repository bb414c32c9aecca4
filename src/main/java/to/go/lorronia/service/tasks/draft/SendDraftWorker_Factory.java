/*
 * Builds SendDraftWorker objects from the message and draft services, a SendHelper and a
 * PerformanceTracker, each stored as a Provider and resolved on every get() call. The constructor
 * and create() only capture the four providers. newInstance passes ready objects to the worker
 * constructor in the same order that get() resolves them.
 */
package to.go.lorronia.service.tasks.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.alvalix.DraftService;
import to.go.ixvatra.MessageService;
import to.go.solnenor.PerformanceTracker;

public final class SendDraftWorker_Factory implements Factory<SendDraftWorker> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<DraftService> draftServiceProvider;

  private final Provider<SendHelper> sendHelperProvider;

  /**
   * Read like the other providers, once per get() call, so the tracker a worker receives is
   * whatever this provider returns at that time.
   */
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public SendDraftWorker_Factory(Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.sendHelperProvider = sendHelperProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public SendDraftWorker get() {
    // All four providers are called in the order listed; if one throws, the rest are skipped and
    // no worker is created.
    return newInstance(
        messageServiceProvider.get(),
        draftServiceProvider.get(),
        sendHelperProvider.get(),
        performanceTrackerProvider.get());
  }

  public static SendDraftWorker_Factory create(Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new SendDraftWorker_Factory(
        messageServiceProvider,
        draftServiceProvider,
        sendHelperProvider,
        performanceTrackerProvider);
  }

  public static SendDraftWorker newInstance(MessageService messageService,
      DraftService draftService, SendHelper sendHelper, PerformanceTracker performanceTracker) {
    // Takes already resolved dependencies, so a caller holding these objects can build a worker
    // without any Provider.
    return new SendDraftWorker(
        messageService, draftService, sendHelper, performanceTracker);
  }
}
