/*
 * Produces a ContactsApi that wraps an IContactsApi taken from the stored Provider at each get();
 * newInstance() builds one directly from an existing IContactsApi.
 */
package to.go.zentarel.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsApi_Factory implements Factory<ContactsApi> {
  private final Provider<IContactsApi> apiProvider;

  public ContactsApi_Factory(Provider<IContactsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactsApi get() {
    return newInstance(apiProvider.get());
  }

  public static ContactsApi_Factory create(Provider<IContactsApi> apiProvider) {
    return new ContactsApi_Factory(apiProvider);
  }

  public static ContactsApi newInstance(IContactsApi api) {
    return new ContactsApi(api);
  }
}
