/*
 * Builds EmailTemplateWorker instances that need a Context and WorkerParameters known only at run
 * time, alongside an injected EmailTemplateService. It does not implement Factory, because its get
 * takes those two runtime arguments. get pulls the service from its provider and passes all three
 * to newInstance, with the service first.
 */
package to.go.bratanix.email_template;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class EmailTemplateWorker_Factory {
  private final Provider<EmailTemplateService> emailTemplateServiceProvider;

  public EmailTemplateWorker_Factory(
      Provider<EmailTemplateService> emailTemplateServiceProvider) {
    this.emailTemplateServiceProvider = emailTemplateServiceProvider;
  }

  public EmailTemplateWorker get(Context context, WorkerParameters params) {
    return newInstance(emailTemplateServiceProvider.get(), context, params);
  }

  public static EmailTemplateWorker_Factory create(
      Provider<EmailTemplateService> emailTemplateServiceProvider) {
    return new EmailTemplateWorker_Factory(emailTemplateServiceProvider);
  }

  public static EmailTemplateWorker newInstance(EmailTemplateService emailTemplateService,
      Context appContext, WorkerParameters params) {
    return new EmailTemplateWorker(emailTemplateService, appContext, params);
  }
}
