/*
 * Adapts EmailTemplateAdapter_Factory to the EmailTemplateAdapter.Factory interface, so callers
 * can ask that interface for adapters; each create call forwards its listener to the delegate's
 * get.
 */
package to.go.bratanix.composer.emailTemplate;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EmailTemplateAdapter_Factory_Impl implements EmailTemplateAdapter.Factory {
  private final EmailTemplateAdapter_Factory delegateFactory;

  EmailTemplateAdapter_Factory_Impl(EmailTemplateAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmailTemplateAdapter create(EmailTemplateAdapter.OnClickListener onClickListener) {
    return delegateFactory.get(onClickListener);
  }

  public static Provider<EmailTemplateAdapter.Factory> create(
      EmailTemplateAdapter_Factory delegateFactory) {
    // Wraps one Impl in an InstanceFactory, so the returned provider hands back that same instance
    // on every get.
    return InstanceFactory.create(new EmailTemplateAdapter_Factory_Impl(delegateFactory));
  }
}
