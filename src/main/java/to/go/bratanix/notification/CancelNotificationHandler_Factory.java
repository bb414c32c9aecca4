/*
 * Builds CancelNotificationHandler objects from a lifecycle owner and channel id that the caller
 * supplies when it asks for a handler, plus a NotificationUtils taken from an injected provider.
 * get joins the two runtime arguments with a provider lookup and hands all three to newInstance.
 */
package to.go.bratanix.notification;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class CancelNotificationHandler_Factory {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  public CancelNotificationHandler_Factory(Provider<NotificationUtils> notificationUtilsProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  public CancelNotificationHandler get(LifecycleOwner lifecycleOwner, String channelId) {
    // The provider is queried on every call, so each handler receives whatever NotificationUtils
    // the provider yields at that moment.
    return newInstance(lifecycleOwner, channelId, notificationUtilsProvider.get());
  }

  public static CancelNotificationHandler_Factory create(
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new CancelNotificationHandler_Factory(notificationUtilsProvider);
  }

  public static CancelNotificationHandler newInstance(
      LifecycleOwner lifecycleOwner,
      String channelId,
      NotificationUtils notificationUtils) {
    return new CancelNotificationHandler(lifecycleOwner, channelId, notificationUtils);
  }
}
