/*
 * Creates EmailTemplateStore objects from a Context and a String prefix, both drawn from providers
 * on every get() call. The prefix comes from a plain Provider<String>, so which string is used is
 * decided wherever that provider is bound, not here.
 */
package to.go.bratanix.email_template;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailTemplateStore_Factory implements Factory<EmailTemplateStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public EmailTemplateStore_Factory(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public EmailTemplateStore get() {
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static EmailTemplateStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new EmailTemplateStore_Factory(contextProvider, prefixProvider);
  }

  public static EmailTemplateStore newInstance(Context context, String prefix) {
    return new EmailTemplateStore(context, prefix);
  }
}
