/*
 * Builds UpdateDraftWorker objects from draft, message and thread services, each supplied by a
 * Provider that is stored at construction. Every get() call asks all three providers again and
 * hands the results to newInstance, so each call returns a new worker.
 */
package to.go.lorronia.service.tasks.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.alvalix.DraftService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class UpdateDraftWorker_Factory implements Factory<UpdateDraftWorker> {
  private final Provider<DraftService> draftServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  public UpdateDraftWorker_Factory(Provider<DraftService> draftServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    // Assignments only; providers are not invoked here, so a null provider would go unnoticed
    // until get() dereferences it.
    this.draftServiceProvider = draftServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
  }

  @Override
  public UpdateDraftWorker get() {
    // Providers are evaluated left to right, draft first; an exception from one prevents the
    // remaining calls and the worker creation.
    return newInstance(
        draftServiceProvider.get(),
        messageServiceProvider.get(),
        threadServiceProvider.get());
  }

  public static UpdateDraftWorker_Factory create(Provider<DraftService> draftServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    return new UpdateDraftWorker_Factory(
        draftServiceProvider, messageServiceProvider, threadServiceProvider);
  }

  public static UpdateDraftWorker newInstance(DraftService draftService,
      MessageService messageService, ThreadService threadService) {
    // Lets a caller that already holds the three services skip providers entirely.
    return new UpdateDraftWorker(draftService, messageService, threadService);
  }
}
