/*
 * Supplies an IcsEventDao by fetching a MailDatabase from dbProvider and passing it to
 * DataBaseModule.provideIcsEventDao. The factory keeps no result, so each get() resolves the
 * database and calls the module again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.dao.IcsEventDao;

public final class DataBaseModule_ProvideIcsEventDaoFactory implements Factory<IcsEventDao> {
  private final DataBaseModule module;

  private final Provider<MailDatabase> dbProvider;

  public DataBaseModule_ProvideIcsEventDaoFactory(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IcsEventDao get() {
    return provideIcsEventDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideIcsEventDaoFactory create(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    return new DataBaseModule_ProvideIcsEventDaoFactory(module, dbProvider);
  }

  public static IcsEventDao provideIcsEventDao(DataBaseModule instance, MailDatabase db) {
    // Null-checks the module's return; a null DAO raises NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIcsEventDao(db));
  }
}
