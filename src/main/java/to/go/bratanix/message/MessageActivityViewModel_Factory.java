/*
 * Builds MessageActivityViewModel instances for the Dagger dependency graph from twelve injected
 * Providers. The static create method wraps the providers in a factory. get pulls one value from
 * each provider and hands them to newInstance, which calls the view model constructor directly.
 * The factory keeps no state beyond its final provider references, so get can be called any number
 * of times. Each call asks every provider again instead of caching a result.
 */
package to.go.bratanix.message;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.melberio.AccountService;
import to.go.bratanix.attachments.DownloadBroadcastReceiverHandler;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.home.thread.ThreadActionsHandler;
import to.go.bratanix.ics.IcsService;
import to.go.lorronia.service.DataService;
import to.go.alvalix.DraftService;
import to.go.velrotia.MedusaEventManager;
import to.go.ixvatra.MessageService;
import to.go.lanvinex.ReminderService;

/**
 * Implements Dagger's Factory, so the graph can treat it as a Provider of MessageActivityViewModel
 * and call get whenever one is needed.
 */
public final class MessageActivityViewModel_Factory implements Factory<MessageActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<IcsService> icsServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<DraftService> draftServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<DownloadBroadcastReceiverHandler> downloadBroadcastReceiverHandlerProvider;

  /**
   * Supplies the account id as a boxed Long, but newInstance takes a primitive long, so a null
   * from this provider would throw NullPointerException during unboxing inside get.
   */
  private final Provider<Long> accountIdProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<ThreadActionsHandler> threadActionsHandlerProvider;

  /**
   * Stores each provider unchanged. The constructor neither checks for null nor calls any
   * provider, so no dependency is resolved until get runs.
   */
  public MessageActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataService> dataServiceProvider, Provider<IcsService> icsServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<DownloadBroadcastReceiverHandler> downloadBroadcastReceiverHandlerProvider,
      Provider<Long> accountIdProvider, Provider<AccountService> accountServiceProvider,
      Provider<ThreadActionsHandler> threadActionsHandlerProvider) {
    this.contextProvider = contextProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.icsServiceProvider = icsServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.downloadBroadcastReceiverHandlerProvider = downloadBroadcastReceiverHandlerProvider;
    this.accountIdProvider = accountIdProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.threadActionsHandlerProvider = threadActionsHandlerProvider;
  }

  @Override
  public MessageActivityViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked in field order and any
    // side effects of creating a dependency happen in that order. The boxed account id is unboxed
    // at the call to newInstance.
    return newInstance(contextProvider.get(), dataServiceProvider.get(), icsServiceProvider.get(), messageServiceProvider.get(), draftServiceProvider.get(), medusaEventManagerProvider.get(), reminderServiceProvider.get(), featureSettingsServiceProvider.get(), downloadBroadcastReceiverHandlerProvider.get(), accountIdProvider.get(), accountServiceProvider.get(), threadActionsHandlerProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It builds the factory exactly as the constructor
   * would, with the same twelve providers in the same order.
   */
  public static MessageActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataService> dataServiceProvider, Provider<IcsService> icsServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<DownloadBroadcastReceiverHandler> downloadBroadcastReceiverHandlerProvider,
      Provider<Long> accountIdProvider, Provider<AccountService> accountServiceProvider,
      Provider<ThreadActionsHandler> threadActionsHandlerProvider) {
    return new MessageActivityViewModel_Factory(contextProvider, dataServiceProvider, icsServiceProvider, messageServiceProvider, draftServiceProvider, medusaEventManagerProvider, reminderServiceProvider, featureSettingsServiceProvider, downloadBroadcastReceiverHandlerProvider, accountIdProvider, accountServiceProvider, threadActionsHandlerProvider);
  }

  /**
   * Takes values that are already resolved, so a view model can be built without any providers.
   * They are passed to the constructor in the same order they arrive.
   */
  public static MessageActivityViewModel newInstance(Context context, DataService dataService,
      IcsService icsService, MessageService messageService, DraftService draftService,
      MedusaEventManager medusaEventManager, ReminderService reminderService,
      FeatureSettingsService featureSettingsService,
      DownloadBroadcastReceiverHandler downloadBroadcastReceiverHandler, long accountId,
      AccountService accountService, ThreadActionsHandler threadActionsHandler) {
    return new MessageActivityViewModel(context, dataService, icsService, messageService, draftService, medusaEventManager, reminderService, featureSettingsService, downloadBroadcastReceiverHandler, accountId, accountService, threadActionsHandler);
  }
}
