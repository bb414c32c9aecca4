/*
 * Builds CreateDraftWorker objects from draft, message and thread services plus an email String,
 * each reached through its own Provider. The constructor only stores the providers, and nothing is
 * resolved until get(). That method queries all four providers in argument order and passes the
 * results to newInstance, so every call yields a new worker.
 */
package to.go.lorronia.service.tasks.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.alvalix.DraftService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class CreateDraftWorker_Factory implements Factory<CreateDraftWorker> {
  private final Provider<DraftService> draftServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  /**
   * A plain String binding: whatever String this provider returns when get() runs becomes the
   * worker's email argument.
   */
  private final Provider<String> emailProvider;

  public CreateDraftWorker_Factory(Provider<DraftService> draftServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<String> emailProvider) {
    this.draftServiceProvider = draftServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.emailProvider = emailProvider;
  }

  @Override
  public CreateDraftWorker get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are not called and no worker is made.
    return newInstance(
        draftServiceProvider.get(),
        messageServiceProvider.get(),
        threadServiceProvider.get(),
        emailProvider.get());
  }

  public static CreateDraftWorker_Factory create(Provider<DraftService> draftServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<String> emailProvider) {
    return new CreateDraftWorker_Factory(
        draftServiceProvider, messageServiceProvider, threadServiceProvider, emailProvider);
  }

  public static CreateDraftWorker newInstance(DraftService draftService,
      MessageService messageService, ThreadService threadService, String email) {
    return new CreateDraftWorker(draftService, messageService, threadService, email);
  }
}
