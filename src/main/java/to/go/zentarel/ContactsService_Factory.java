/*
 * Builds ContactsService instances from seven dependencies: the contacts API, DAO and store, a
 * work queue, an event manager, a background monitor and an email string. The factory stores one
 * Provider per dependency. get() resolves them all in constructor order and passes the results to
 * newInstance(), which is the only place the ContactsService constructor is called. No other state
 * is kept.
 */
package to.go.zentarel;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.valtelor.service.WorkQueue;
import to.go.zentarel.api.ContactsApi;
import to.go.db.dao.ContactsDao;
import to.go.velrotia.MedusaEventManager;

public final class ContactsService_Factory implements Factory<ContactsService> {
  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<ContactsDao> contactsDaoProvider;

  private final Provider<ContactStore> contactStoreProvider;

  private final Provider<WorkQueue> workQueueProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  /**
   * The email String is read from its Provider on each get(), so a service created later receives
   * whatever value the provider returns at that time.
   */
  private final Provider<String> emailProvider;

  public ContactsService_Factory(Provider<ContactsApi> contactsApiProvider,
      Provider<ContactsDao> contactsDaoProvider, Provider<ContactStore> contactStoreProvider,
      Provider<WorkQueue> workQueueProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider, Provider<String> emailProvider) {
    this.contactsApiProvider = contactsApiProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.contactStoreProvider = contactStoreProvider;
    this.workQueueProvider = workQueueProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
    this.emailProvider = emailProvider;
  }

  @Override
  public ContactsService get() {
    // Every dependency is fetched per call, so whether services share a ContactStore or WorkQueue
    // depends on those providers' scoping.
    return newInstance(contactsApiProvider.get(), contactsDaoProvider.get(), contactStoreProvider.get(), workQueueProvider.get(), medusaEventManagerProvider.get(), backgroundMonitorProvider.get(), emailProvider.get());
  }

  public static ContactsService_Factory create(
      Provider<ContactsApi> contactsApiProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<ContactStore> contactStoreProvider, Provider<WorkQueue> workQueueProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider, Provider<String> emailProvider) {
    return new ContactsService_Factory(contactsApiProvider, contactsDaoProvider, contactStoreProvider, workQueueProvider, medusaEventManagerProvider, backgroundMonitorProvider, emailProvider);
  }

  /**
   * Arguments are passed by position. The only String parameter is the email, and it must stay
   * last to line up with the ContactsService constructor.
   */
  public static ContactsService newInstance(ContactsApi contactsApi,
      ContactsDao contactsDao, ContactStore contactStore, WorkQueue workQueue,
      MedusaEventManager medusaEventManager, BackgroundMonitor backgroundMonitor, String email) {
    return new ContactsService(contactsApi, contactsDao, contactStore, workQueue, medusaEventManager, backgroundMonitor, email);
  }
}
