/*
 * Supplies a ContactsDao by pulling a ContactsDatabase from its provider and calling
 * DataBaseModule.provideContactDao with it.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.ContactsDatabase;
import to.go.db.dao.ContactsDao;

public final class DataBaseModule_ProvideContactDaoFactory implements Factory<ContactsDao> {
  private final DataBaseModule module;

  private final Provider<ContactsDatabase> dbProvider;

  public DataBaseModule_ProvideContactDaoFactory(DataBaseModule module,
      Provider<ContactsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContactsDao get() {
    // Every call resolves the database again and asks the module for a DAO, and the factory stores
    // neither.
    return provideContactDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideContactDaoFactory create(DataBaseModule module,
      Provider<ContactsDatabase> dbProvider) {
    return new DataBaseModule_ProvideContactDaoFactory(module, dbProvider);
  }

  public static ContactsDao provideContactDao(DataBaseModule instance, ContactsDatabase db) {
    // A null from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContactDao(db));
  }
}
