/*
 * Adapts EmailTemplateWorker_Factory to the EmailTemplateWorker.Factory interface: createWorker
 * forwards its context and parameters unchanged to the delegate's get. The static create wraps a
 * single adapter in an InstanceFactory, so every request to that provider returns the same
 * adapter.
 */
package to.go.bratanix.email_template;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EmailTemplateWorker_Factory_Impl implements EmailTemplateWorker.Factory {
  private final EmailTemplateWorker_Factory delegateFactory;

  EmailTemplateWorker_Factory_Impl(EmailTemplateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmailTemplateWorker createWorker(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<EmailTemplateWorker.Factory> create(
      EmailTemplateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EmailTemplateWorker_Factory_Impl(delegateFactory));
  }
}
