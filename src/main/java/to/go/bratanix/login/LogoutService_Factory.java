/*
 * Supplies LogoutService instances from six dependencies: a network error interceptor, a mail ID
 * number, the sessions manager, the session API, notification utilities and an Android Context.
 * get resolves each provider in turn, and newInstance builds the service with them. The mail ID
 * arrives through a Provider<Long> while newInstance takes a primitive long, so the boxed value is
 * unboxed on the way in.
 */
package to.go.bratanix.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;
import to.go.brimeza.SessionAPI;
import to.go.bratanix.notification.NotificationUtils;
import to.go.bratanix.session.SessionsManager;

public final class LogoutService_Factory implements Factory<LogoutService> {
  private final Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

  /**
   * Boxed because a provider can only carry an object type. A null from it would throw
   * NullPointerException when unboxed in get.
   */
  private final Provider<Long> mailIdNumberProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<SessionAPI> sessionAPIProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Context> contextProvider;

  public LogoutService_Factory(Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider,
      Provider<Long> mailIdNumberProvider, Provider<SessionsManager> sessionsManagerProvider,
      Provider<SessionAPI> sessionAPIProvider,
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Context> contextProvider) {
    this.networkErrorInterceptorProvider = networkErrorInterceptorProvider;
    this.mailIdNumberProvider = mailIdNumberProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.sessionAPIProvider = sessionAPIProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogoutService get() {
    // The Long from mailIdNumberProvider is unboxed to long here. For example, a provider
    // returning Long.valueOf(42) yields 42 in the LogoutService constructor.
    return newInstance(networkErrorInterceptorProvider.get(), mailIdNumberProvider.get(), sessionsManagerProvider.get(), sessionAPIProvider.get(), notificationUtilsProvider.get(), contextProvider.get());
  }

  public static LogoutService_Factory create(
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider,
      Provider<Long> mailIdNumberProvider, Provider<SessionsManager> sessionsManagerProvider,
      Provider<SessionAPI> sessionAPIProvider,
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Context> contextProvider) {
    return new LogoutService_Factory(networkErrorInterceptorProvider, mailIdNumberProvider, sessionsManagerProvider, sessionAPIProvider, notificationUtilsProvider, contextProvider);
  }

  public static LogoutService newInstance(NetworkErrorInterceptor networkErrorInterceptor,
      long mailIdNumber, SessionsManager sessionsManager, SessionAPI sessionAPI,
      NotificationUtils notificationUtils, Context context) {
    return new LogoutService(networkErrorInterceptor, mailIdNumber, sessionsManager, sessionAPI, notificationUtils, context);
  }
}
