/*
 * Builds EmailTemplateAdapter instances by pairing a Context taken from an injected provider with
 * an OnClickListener that the caller supplies at creation time.
 */
package to.go.bratanix.composer.emailTemplate;

import android.content.Context;

import javax.inject.Provider;

public final class EmailTemplateAdapter_Factory {
  private final Provider<Context> contextProvider;

  public EmailTemplateAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches a Context from the provider on every call and pairs it with this caller's listener.
   */
  public EmailTemplateAdapter get(EmailTemplateAdapter.OnClickListener onClickListener) {
    return newInstance(contextProvider.get(), onClickListener);
  }

  public static EmailTemplateAdapter_Factory create(Provider<Context> contextProvider) {
    return new EmailTemplateAdapter_Factory(contextProvider);
  }

  public static EmailTemplateAdapter newInstance(Context context,
      EmailTemplateAdapter.OnClickListener onClickListener) {
    return new EmailTemplateAdapter(context, onClickListener);
  }
}
