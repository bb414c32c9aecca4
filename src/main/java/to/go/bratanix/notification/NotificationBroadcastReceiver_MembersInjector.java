/*
 * Fills the dataService and newEmailNotificationHandler fields of an already constructed
 * NotificationBroadcastReceiver from two providers. injectMembers resolves and assigns them in a
 * fixed order, data service first. The static inject methods let a caller assign either field with
 * a value it already has.
 */
package to.go.bratanix.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.lorronia.service.DataService;

public final class NotificationBroadcastReceiver_MembersInjector implements MembersInjector<NotificationBroadcastReceiver> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider;

  public NotificationBroadcastReceiver_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.newEmailNotificationHandlerProvider = newEmailNotificationHandlerProvider;
  }

  public static MembersInjector<NotificationBroadcastReceiver> create(
      Provider<DataService> dataServiceProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider) {
    return new NotificationBroadcastReceiver_MembersInjector(dataServiceProvider, newEmailNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationBroadcastReceiver instance) {
    // Each provider is asked for a value on every injectMembers call, so injecting the same
    // receiver again may replace both fields with different objects.
    injectDataService(instance, dataServiceProvider.get());
    injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
  }

  public static void injectDataService(NotificationBroadcastReceiver instance,
      DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectNewEmailNotificationHandler(NotificationBroadcastReceiver instance,
      NewEmailNotificationHandler newEmailNotificationHandler) {
    // Direct field assignment. A null argument is stored as is, and the receiver then holds no
    // handler.
    instance.newEmailNotificationHandler = newEmailNotificationHandler;
  }
}
