/*
 * Yields a ReadReceiptDao by resolving a MailDatabase from dbProvider and delegating to
 * DataBaseModule.provideReadReceiptDao. Nothing produced is stored, so each get() repeats the
 * lookup and the module call.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.dao.ReadReceiptDao;

public final class DataBaseModule_ProvideReadReceiptDaoFactory implements Factory<ReadReceiptDao> {
  private final DataBaseModule module;

  private final Provider<MailDatabase> dbProvider;

  public DataBaseModule_ProvideReadReceiptDaoFactory(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReadReceiptDao get() {
    // The database is resolved before the module runs, so a failure in dbProvider surfaces before
    // provideReadReceiptDao is reached.
    return provideReadReceiptDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideReadReceiptDaoFactory create(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    return new DataBaseModule_ProvideReadReceiptDaoFactory(module, dbProvider);
  }

  public static ReadReceiptDao provideReadReceiptDao(DataBaseModule instance, MailDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideReadReceiptDao(db));
  }
}
