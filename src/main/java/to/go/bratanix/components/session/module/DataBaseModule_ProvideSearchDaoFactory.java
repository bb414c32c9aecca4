/*
 * Supplies a SearchDao for injection by handing the MailDatabase from dbProvider to
 * DataBaseModule.provideSearchDao. The factory caches nothing, so every get() reaches the provider
 * and the module again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.search.local.SearchDao;
import to.go.db.MailDatabase;

public final class DataBaseModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
  private final DataBaseModule module;

  private final Provider<MailDatabase> dbProvider;

  public DataBaseModule_ProvideSearchDaoFactory(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchDao get() {
    return provideSearchDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideSearchDaoFactory create(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    return new DataBaseModule_ProvideSearchDaoFactory(module, dbProvider);
  }

  public static SearchDao provideSearchDao(DataBaseModule instance, MailDatabase db) {
    // A null from the module method becomes a NullPointerException rather than an injected null
    // DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchDao(db));
  }
}
