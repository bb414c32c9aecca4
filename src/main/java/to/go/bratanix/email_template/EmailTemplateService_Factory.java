/*
 * Assembles an EmailTemplateService from an EmailTemplateAPI, a WorkQueue and an
 * EmailTemplateStore, each reached through its own Provider. The constructor and create only keep
 * the providers. get() resolves all three on every call, in the order api, work queue, store, and
 * hands them to newInstance. newInstance can also be called directly when the values already
 * exist.
 */
package to.go.bratanix.email_template;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.valtelor.service.WorkQueue;

public final class EmailTemplateService_Factory implements Factory<EmailTemplateService> {
  private final Provider<EmailTemplateAPI> apiProvider;

  private final Provider<WorkQueue> workQueueProvider;

  private final Provider<EmailTemplateStore> storeProvider;

  public EmailTemplateService_Factory(Provider<EmailTemplateAPI> apiProvider,
      Provider<WorkQueue> workQueueProvider, Provider<EmailTemplateStore> storeProvider) {
    this.apiProvider = apiProvider;
    this.workQueueProvider = workQueueProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EmailTemplateService get() {
    // get keeps no result, so whether repeated calls share objects depends only on how each
    // provider is bound.
    return newInstance(apiProvider.get(), workQueueProvider.get(), storeProvider.get());
  }

  public static EmailTemplateService_Factory create(Provider<EmailTemplateAPI> apiProvider,
      Provider<WorkQueue> workQueueProvider, Provider<EmailTemplateStore> storeProvider) {
    return new EmailTemplateService_Factory(apiProvider, workQueueProvider, storeProvider);
  }

  public static EmailTemplateService newInstance(EmailTemplateAPI api, WorkQueue workQueue,
      EmailTemplateStore store) {
    return new EmailTemplateService(api, workQueue, store);
  }
}
