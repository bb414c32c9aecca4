/*
 * Builds the ContactsDatabase from an Android Context, a String prefix and a
 * ContactsMigrationManager. get() takes each from its provider, in that order, and calls
 * DataBaseModule.provideContactsDb. create() is a static shortcut for the constructor, which only
 * stores the four references.
 */
package to.go.bratanix.components.session.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.ContactsDatabase;
import to.go.db.migration.ContactsMigrationManager;

public final class DataBaseModule_ProvideContactsDbFactory implements Factory<ContactsDatabase> {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * As in the other database factories here, the prefix comes from a Provider<String>, so which
   * string arrives depends entirely on how that provider is bound.
   */
  private final Provider<String> prefixProvider;

  private final Provider<ContactsMigrationManager> contactsMigrationManagerProvider;

  public DataBaseModule_ProvideContactsDbFactory(DataBaseModule module,
      Provider<Context> contextProvider, Provider<String> prefixProvider,
      Provider<ContactsMigrationManager> contactsMigrationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
    this.contactsMigrationManagerProvider = contactsMigrationManagerProvider;
  }

  @Override
  public ContactsDatabase get() {
    // All three dependencies are fetched anew on every call, and the module method runs each time,
    // since this class holds no database.
    return provideContactsDb(module, contextProvider.get(), prefixProvider.get(), contactsMigrationManagerProvider.get());
  }

  public static DataBaseModule_ProvideContactsDbFactory create(DataBaseModule module,
      Provider<Context> contextProvider, Provider<String> prefixProvider,
      Provider<ContactsMigrationManager> contactsMigrationManagerProvider) {
    return new DataBaseModule_ProvideContactsDbFactory(module, contextProvider, prefixProvider, contactsMigrationManagerProvider);
  }

  public static ContactsDatabase provideContactsDb(DataBaseModule instance, Context context,
      String prefix, ContactsMigrationManager contactsMigrationManager) {
    // A null database becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsDb(context, prefix, contactsMigrationManager));
  }
}
