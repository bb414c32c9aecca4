/*
 * Builds a ContactDeltaProcessor whose only dependency is a ContactsService. The service is
 * fetched from the stored provider on each get() and passed to the constructor through
 * newInstance.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.zentarel.ContactsService;

public final class ContactDeltaProcessor_Factory implements Factory<ContactDeltaProcessor> {
  private final Provider<ContactsService> contactsServiceProvider;

  public ContactDeltaProcessor_Factory(Provider<ContactsService> contactsServiceProvider) {
    this.contactsServiceProvider = contactsServiceProvider;
  }

  @Override
  public ContactDeltaProcessor get() {
    return newInstance(contactsServiceProvider.get());
  }

  public static ContactDeltaProcessor_Factory create(
      Provider<ContactsService> contactsServiceProvider) {
    return new ContactDeltaProcessor_Factory(contactsServiceProvider);
  }

  /**
   * Usable without a provider when a ContactsService is already at hand. It adds no checks around
   * the constructor.
   */
  public static ContactDeltaProcessor newInstance(ContactsService contactsService) {
    return new ContactDeltaProcessor(contactsService);
  }
}
