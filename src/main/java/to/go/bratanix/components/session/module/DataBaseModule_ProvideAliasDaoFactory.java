/*
 * Obtains an AliasDao from the MailDatabase. get() takes the database from its provider and asks
 * DataBaseModule.provideAliasDao for the DAO.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.dao.AliasDao;

public final class DataBaseModule_ProvideAliasDaoFactory implements Factory<AliasDao> {
  private final DataBaseModule module;

  private final Provider<MailDatabase> dbProvider;

  public DataBaseModule_ProvideAliasDaoFactory(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AliasDao get() {
    // The database is fetched before the DAO is requested, so calling get() also resolves the
    // MailDatabase dependency.
    return provideAliasDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideAliasDaoFactory create(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    return new DataBaseModule_ProvideAliasDaoFactory(module, dbProvider);
  }

  public static AliasDao provideAliasDao(DataBaseModule instance, MailDatabase db) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAliasDao(db));
  }
}
