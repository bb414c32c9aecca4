/*
 * Produces ScheduleCancelNotificationHandler objects from four providers: context, email,
 * NotificationUtils and DataService. It resolves them on each get call and passes them to
 * newInstance in constructor order. Unlike CancelNotificationHandler_Factory, it needs no
 * caller-supplied arguments, so it implements Dagger's Factory and can serve wherever a plain
 * provider is expected.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.lorronia.service.DataService;

public final class ScheduleCancelNotificationHandler_Factory implements Factory<ScheduleCancelNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<DataService> dataServiceProvider;

  public ScheduleCancelNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<DataService> dataServiceProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public ScheduleCancelNotificationHandler get() {
    // DataService comes from a provider of the same type that
    // NotificationBroadcastReceiver_MembersInjector uses. Whether both receive one instance
    // depends on that provider's binding.
    return newInstance(contextProvider.get(), emailProvider.get(), notificationUtilsProvider.get(), dataServiceProvider.get());
  }

  public static ScheduleCancelNotificationHandler_Factory create(
      Provider<Context> contextProvider, Provider<String> emailProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<DataService> dataServiceProvider) {
    return new ScheduleCancelNotificationHandler_Factory(contextProvider, emailProvider, notificationUtilsProvider, dataServiceProvider);
  }

  /**
   * Takes already resolved values and calls the constructor directly, with no provider involved.
   */
  public static ScheduleCancelNotificationHandler newInstance(Context context, String email,
      NotificationUtils notificationUtils, DataService dataService) {
    return new ScheduleCancelNotificationHandler(context, email, notificationUtils, dataService);
  }
}
