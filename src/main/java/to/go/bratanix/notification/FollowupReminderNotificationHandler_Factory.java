/*
 * Creates FollowupReminderNotificationHandler instances from context, email and NotificationUtils
 * providers. The providers are stored at construction and resolved only when get is called, and
 * get passes the values to newInstance in constructor order.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowupReminderNotificationHandler_Factory implements Factory<FollowupReminderNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public FollowupReminderNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<NotificationUtils> notificationUtilsProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public FollowupReminderNotificationHandler get() {
    // Each call resolves all three providers again and returns a new handler, because this class
    // caches no instance.
    return newInstance(contextProvider.get(), emailProvider.get(), notificationUtilsProvider.get());
  }

  public static FollowupReminderNotificationHandler_Factory create(
      Provider<Context> contextProvider, Provider<String> emailProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new FollowupReminderNotificationHandler_Factory(contextProvider, emailProvider, notificationUtilsProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a handler without going through
   * any provider.
   */
  public static FollowupReminderNotificationHandler newInstance(Context context,
      String email, NotificationUtils notificationUtils) {
    return new FollowupReminderNotificationHandler(context, email, notificationUtils);
  }
}
