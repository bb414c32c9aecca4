/*
 * Supplies a FolderDao by taking a MailDatabase from its provider and handing it to
 * DataBaseModule.provideFolderDao.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.dao.FolderDao;

public final class DataBaseModule_ProvideFolderDaoFactory implements Factory<FolderDao> {
  private final DataBaseModule module;

  private final Provider<MailDatabase> dbProvider;

  public DataBaseModule_ProvideFolderDaoFactory(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FolderDao get() {
    // The database is fetched on every call, before the DAO is requested, and the factory caches
    // nothing.
    return provideFolderDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideFolderDaoFactory create(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    return new DataBaseModule_ProvideFolderDaoFactory(module, dbProvider);
  }

  public static FolderDao provideFolderDao(DataBaseModule instance, MailDatabase db) {
    // A null from the module produces a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFolderDao(db));
  }
}
