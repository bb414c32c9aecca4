/*
 * Sets the adapter field of a ContactsCompletionView from a ContactsAdapter provider, resolving
 * that provider once per injectMembers call.
 */
package to.go.bratanix.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsCompletionView_MembersInjector implements MembersInjector<ContactsCompletionView> {
  private final Provider<ContactsAdapter> adapterProvider;

  public ContactsCompletionView_MembersInjector(Provider<ContactsAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ContactsCompletionView> create(
      Provider<ContactsAdapter> adapterProvider) {
    return new ContactsCompletionView_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ContactsCompletionView instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly and replaces any adapter that was already assigned.
   */
  public static void injectAdapter(ContactsCompletionView instance, ContactsAdapter adapter) {
    instance.adapter = adapter;
  }
}
