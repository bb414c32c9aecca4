/*
 * Builds an EmailDeltaProcessor from five services covering account preferences, feature settings,
 * email templates, aliases and Gmail sync. The constructor and create keep the providers
 * unresolved. get() resolves each one once and passes the values to newInstance, the only place in
 * this class that calls the EmailDeltaProcessor constructor. Because the class holds providers
 * rather than instances, the services are not requested until a processor is actually asked for.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.melbevo.AliasService;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.garnovan.GmailSyncService;
import to.go.zennenex.AccountPreferencesService;

public final class EmailDeltaProcessor_Factory implements Factory<EmailDeltaProcessor> {
  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<EmailTemplateService> emailTemplateServiceProvider;

  private final Provider<AliasService> aliasServiceProvider;

  private final Provider<GmailSyncService> gmailSyncServiceProvider;

  /**
   * Stores the providers as given. A null one is not caught here and fails with a
   * NullPointerException when get() calls it.
   */
  public EmailDeltaProcessor_Factory(
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider,
      Provider<AliasService> aliasServiceProvider,
      Provider<GmailSyncService> gmailSyncServiceProvider) {
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.emailTemplateServiceProvider = emailTemplateServiceProvider;
    this.aliasServiceProvider = aliasServiceProvider;
    this.gmailSyncServiceProvider = gmailSyncServiceProvider;
  }

  @Override
  public EmailDeltaProcessor get() {
    // Arguments are evaluated left to right, so account preferences are resolved first and Gmail
    // sync last. If one provider throws, the later ones are never called and no processor is
    // built.
    return newInstance(accountPreferencesServiceProvider.get(), featureSettingsServiceProvider.get(), emailTemplateServiceProvider.get(), aliasServiceProvider.get(), gmailSyncServiceProvider.get());
  }

  public static EmailDeltaProcessor_Factory create(
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider,
      Provider<AliasService> aliasServiceProvider,
      Provider<GmailSyncService> gmailSyncServiceProvider) {
    return new EmailDeltaProcessor_Factory(accountPreferencesServiceProvider, featureSettingsServiceProvider, emailTemplateServiceProvider, aliasServiceProvider, gmailSyncServiceProvider);
  }

  /**
   * Static path for callers that already hold the five services. It performs no checks of its own.
   */
  public static EmailDeltaProcessor newInstance(
      AccountPreferencesService accountPreferencesService,
      FeatureSettingsService featureSettingsService,
      EmailTemplateService emailTemplateService, AliasService aliasService,
      GmailSyncService gmailSyncService) {
    return new EmailDeltaProcessor(accountPreferencesService, featureSettingsService, emailTemplateService, aliasService, gmailSyncService);
  }
}
