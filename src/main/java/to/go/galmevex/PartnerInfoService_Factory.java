/*
 * Builds PartnerInfoService from a PartnerInfoAPI, an email string, a WorkQueue and a
 * PartnerInfoStore. get() resolves the four providers in constructor order and calls newInstance,
 * so each call returns a new service. Whether the four dependencies are shared between services
 * depends on their own providers.
 */
package to.go.galmevex;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.valtelor.service.WorkQueue;

public final class PartnerInfoService_Factory implements Factory<PartnerInfoService> {
  private final Provider<PartnerInfoAPI> apiProvider;

  /**
   * The only input that is not a service object: a plain String passed through unchanged as the
   * second constructor argument.
   */
  private final Provider<String> emailProvider;

  private final Provider<WorkQueue> workQueueProvider;

  private final Provider<PartnerInfoStore> storeProvider;

  public PartnerInfoService_Factory(Provider<PartnerInfoAPI> apiProvider,
      Provider<String> emailProvider, Provider<WorkQueue> workQueueProvider,
      Provider<PartnerInfoStore> storeProvider) {
    this.apiProvider = apiProvider;
    this.emailProvider = emailProvider;
    this.workQueueProvider = workQueueProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PartnerInfoService get() {
    return newInstance(apiProvider.get(), emailProvider.get(), workQueueProvider.get(), storeProvider.get());
  }

  public static PartnerInfoService_Factory create(Provider<PartnerInfoAPI> apiProvider,
      Provider<String> emailProvider, Provider<WorkQueue> workQueueProvider,
      Provider<PartnerInfoStore> storeProvider) {
    return new PartnerInfoService_Factory(apiProvider, emailProvider, workQueueProvider, storeProvider);
  }

  public static PartnerInfoService newInstance(PartnerInfoAPI api, String email,
      WorkQueue workQueue, PartnerInfoStore store) {
    return new PartnerInfoService(api, email, workQueue, store);
  }
}
