/*
 * Supplies EmailTemplateViewModel objects built from an EmailTemplateService and a
 * FeatureSettingsService. get resolves both providers and passes the results to newInstance, so
 * each get call yields a new view model. create and newInstance are static entry points for
 * building the factory or a view model directly.
 */
package to.go.bratanix.composer.emailTemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_settings.FeatureSettingsService;

public final class EmailTemplateViewModel_Factory implements Factory<EmailTemplateViewModel> {
  private final Provider<EmailTemplateService> emailTemplateServiceProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  public EmailTemplateViewModel_Factory(
      Provider<EmailTemplateService> emailTemplateServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    this.emailTemplateServiceProvider = emailTemplateServiceProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
  }

  /**
   * Both providers are resolved here rather than at factory construction, so the services are
   * looked up only when a view model is requested.
   */
  @Override
  public EmailTemplateViewModel get() {
    return newInstance(emailTemplateServiceProvider.get(), featureSettingsServiceProvider.get());
  }

  public static EmailTemplateViewModel_Factory create(
      Provider<EmailTemplateService> emailTemplateServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    return new EmailTemplateViewModel_Factory(emailTemplateServiceProvider, featureSettingsServiceProvider);
  }

  public static EmailTemplateViewModel newInstance(EmailTemplateService emailTemplateService,
      FeatureSettingsService featureSettingsService) {
    return new EmailTemplateViewModel(emailTemplateService, featureSettingsService);
  }
}
