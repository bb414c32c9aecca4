/*
 * Builds ReadReceiptNotificationHandler instances from six providers: context, email,
 * ContactsService, NotificationUtils, SyncService and FeatureSettingsService. The constructor and
 * create only keep the providers. get resolves them in that parameter order and passes the values
 * to newInstance, which calls the handler constructor directly. Every get call yields a new
 * handler, and whether the services behind it are shared depends on how each provider is bound.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.zentarel.ContactsService;
import to.go.dalvetec.service.SyncService;

public final class ReadReceiptNotificationHandler_Factory implements Factory<ReadReceiptNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<ContactsService> contactsServiceProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  public ReadReceiptNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<ContactsService> contactsServiceProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.contactsServiceProvider = contactsServiceProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
  }

  @Override
  public ReadReceiptNotificationHandler get() {
    // Java evaluates arguments left to right, so the providers are resolved in order. Any side
    // effects of obtaining the contacts service happen before those of NotificationUtils, sync and
    // feature settings.
    return newInstance(contextProvider.get(), emailProvider.get(), contactsServiceProvider.get(), notificationUtilsProvider.get(), syncServiceProvider.get(), featureSettingsServiceProvider.get());
  }

  /**
   * Stores the providers without resolving any of them. Creating this factory does not build its
   * dependencies.
   */
  public static ReadReceiptNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<ContactsService> contactsServiceProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    return new ReadReceiptNotificationHandler_Factory(contextProvider, emailProvider, contactsServiceProvider, notificationUtilsProvider, syncServiceProvider, featureSettingsServiceProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build a handler without providers.
   */
  public static ReadReceiptNotificationHandler newInstance(Context context, String email,
      ContactsService contactsService, NotificationUtils notificationUtils,
      SyncService syncService, FeatureSettingsService featureSettingsService) {
    return new ReadReceiptNotificationHandler(context, email, contactsService, notificationUtils, syncService, featureSettingsService);
  }
}
