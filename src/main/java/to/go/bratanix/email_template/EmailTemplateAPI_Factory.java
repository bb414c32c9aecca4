/*
 * Wraps one IEmailTemplateAPI provider. Each get() fetches the interface from it and builds a new
 * EmailTemplateAPI around it, while newInstance does the same from an instance already in hand.
 */
package to.go.bratanix.email_template;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailTemplateAPI_Factory implements Factory<EmailTemplateAPI> {
  private final Provider<IEmailTemplateAPI> apiProvider;

  public EmailTemplateAPI_Factory(Provider<IEmailTemplateAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EmailTemplateAPI get() {
    return newInstance(apiProvider.get());
  }

  public static EmailTemplateAPI_Factory create(Provider<IEmailTemplateAPI> apiProvider) {
    return new EmailTemplateAPI_Factory(apiProvider);
  }

  public static EmailTemplateAPI newInstance(IEmailTemplateAPI api) {
    return new EmailTemplateAPI(api);
  }
}
