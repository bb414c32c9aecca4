/*
 * Supplies NotificationUtils instances from context, email, mail id and RequestIdGenerator
 * providers. get resolves all four each time and builds a new object through newInstance.
 * NotificationUtils is a dependency taken by several handler factories in this package, and
 * RequestIdGenerator is also passed to NewEmailNotificationHandler.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<Long> mailIdProvider;

  private final Provider<RequestIdGenerator> requestIdGeneratorProvider;

  public NotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.mailIdProvider = mailIdProvider;
    this.requestIdGeneratorProvider = requestIdGeneratorProvider;
  }

  @Override
  public NotificationUtils get() {
    // The Long from mailIdProvider is unboxed here, so a null would throw NullPointerException
    // before NotificationUtils is created.
    return newInstance(contextProvider.get(), emailProvider.get(), mailIdProvider.get(), requestIdGeneratorProvider.get());
  }

  public static NotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider) {
    return new NotificationUtils_Factory(contextProvider, emailProvider, mailIdProvider, requestIdGeneratorProvider);
  }

  public static NotificationUtils newInstance(Context context, String email, long mailId,
      RequestIdGenerator requestIdGenerator) {
    return new NotificationUtils(context, email, mailId, requestIdGenerator);
  }
}
