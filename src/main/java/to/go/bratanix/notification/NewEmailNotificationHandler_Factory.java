/*
 * Builds NewEmailNotificationHandler in two steps. Eight providers feed the constructor through
 * newInstance. Then the ninth, followupReminderNotificationHandlerProvider, is resolved and
 * written into the handler's field by NewEmailNotificationHandler_MembersInjector. That dependency
 * is therefore absent while the constructor runs and is set before get returns the instance.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.bratanix.session.SessionListStore;
import to.go.dalvetec.service.SyncService;

public final class NewEmailNotificationHandler_Factory implements Factory<NewEmailNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<Long> mailIdProvider;

  private final Provider<SessionListStore> sessionListStoreProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<BackgroundMonitor> bgMonitorProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<RequestIdGenerator> requestIdGeneratorProvider;

  /**
   * Kept apart from the constructor arguments because its value is assigned to a field after
   * construction instead of being passed in.
   */
  private final Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider;

  public NewEmailNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<BackgroundMonitor> bgMonitorProvider, Provider<SyncService> syncServiceProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider,
      Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.mailIdProvider = mailIdProvider;
    this.sessionListStoreProvider = sessionListStoreProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.bgMonitorProvider = bgMonitorProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.requestIdGeneratorProvider = requestIdGeneratorProvider;
    this.followupReminderNotificationHandlerProvider = followupReminderNotificationHandlerProvider;
  }

  @Override
  public NewEmailNotificationHandler get() {
    // mailIdProvider yields a Long that is unboxed into the long constructor parameter, so a null
    // value throws NullPointerException. The argument order here must match newInstance's
    // parameter list.
    NewEmailNotificationHandler instance = newInstance(contextProvider.get(), emailProvider.get(), mailIdProvider.get(), sessionListStoreProvider.get(), notificationUtilsProvider.get(), bgMonitorProvider.get(), syncServiceProvider.get(), requestIdGeneratorProvider.get());
    // Must come after construction. The handler's followupReminderNotificationHandler field stays
    // unset until this line, so the handler's constructor cannot use it.
    NewEmailNotificationHandler_MembersInjector.injectFollowupReminderNotificationHandler(instance, followupReminderNotificationHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the nine providers. None of them is queried until get runs.
   */
  public static NewEmailNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<BackgroundMonitor> bgMonitorProvider, Provider<SyncService> syncServiceProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider,
      Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider) {
    return new NewEmailNotificationHandler_Factory(contextProvider, emailProvider, mailIdProvider, sessionListStoreProvider, notificationUtilsProvider, bgMonitorProvider, syncServiceProvider, requestIdGeneratorProvider, followupReminderNotificationHandlerProvider);
  }

  /**
   * Does not set the followup handler field. A caller that uses this method directly gets a
   * handler whose field is unset unless it then calls injectFollowupReminderNotificationHandler.
   */
  public static NewEmailNotificationHandler newInstance(Context context, String email,
      long mailId, SessionListStore sessionListStore, NotificationUtils notificationUtils,
      BackgroundMonitor bgMonitor, SyncService syncService, RequestIdGenerator requestIdGenerator) {
    return new NewEmailNotificationHandler(context, email, mailId, sessionListStore, notificationUtils, bgMonitor, syncService, requestIdGenerator);
  }
}
