/*
 * Builds ScheduleMessageWorker objects from a MessageService, a DraftService and a SendHelper,
 * each fetched from its Provider only when get() runs. SendHelper arrives through a provider like
 * the services, so its own construction happens as part of each get() call if the provider builds
 * it then.
 */
package to.go.lorronia.service.tasks.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.alvalix.DraftService;
import to.go.ixvatra.MessageService;

public final class ScheduleMessageWorker_Factory implements Factory<ScheduleMessageWorker> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<DraftService> draftServiceProvider;

  /**
   * The provider decides whether successive workers share one SendHelper or each receive their
   * own.
   */
  private final Provider<SendHelper> sendHelperProvider;

  public ScheduleMessageWorker_Factory(Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.sendHelperProvider = sendHelperProvider;
  }

  @Override
  public ScheduleMessageWorker get() {
    // Arguments are evaluated left to right, so a failure in the message service provider stops
    // the later providers from being called.
    return newInstance(
        messageServiceProvider.get(),
        draftServiceProvider.get(),
        sendHelperProvider.get());
  }

  public static ScheduleMessageWorker_Factory create(
      Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider) {
    return new ScheduleMessageWorker_Factory(messageServiceProvider, draftServiceProvider, sendHelperProvider);
  }

  public static ScheduleMessageWorker newInstance(MessageService messageService,
      DraftService draftService, SendHelper sendHelper) {
    return new ScheduleMessageWorker(messageService, draftService, sendHelper);
  }
}
