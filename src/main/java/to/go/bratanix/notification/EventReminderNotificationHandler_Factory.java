/*
 * Creates EventReminderNotificationHandler instances for Dagger from four providers: context,
 * email, a long mail id number and NotificationUtils. get passes their values in that order to the
 * constructor through newInstance. The constructor and create only store the providers, and
 * nothing is resolved until get runs.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventReminderNotificationHandler_Factory implements Factory<EventReminderNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<Long> mailIdNumberProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public EventReminderNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdNumberProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.mailIdNumberProvider = mailIdNumberProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public EventReminderNotificationHandler get() {
    // mailIdNumberProvider yields a boxed Long that is unboxed into newInstance's long parameter,
    // so a null from that provider throws NullPointerException here.
    return newInstance(contextProvider.get(), emailProvider.get(), mailIdNumberProvider.get(), notificationUtilsProvider.get());
  }

  public static EventReminderNotificationHandler_Factory create(
      Provider<Context> contextProvider, Provider<String> emailProvider,
      Provider<Long> mailIdNumberProvider, Provider<NotificationUtils> notificationUtilsProvider) {
    return new EventReminderNotificationHandler_Factory(contextProvider, emailProvider, mailIdNumberProvider, notificationUtilsProvider);
  }

  /**
   * Builds a handler directly from values the caller already holds and bypasses the providers.
   */
  public static EventReminderNotificationHandler newInstance(Context context,
      String email, long mailIdNumber, NotificationUtils notificationUtils) {
    return new EventReminderNotificationHandler(context, email, mailIdNumber, notificationUtils);
  }
}
