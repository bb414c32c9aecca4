/*
 * Builds a ThreadDao through DataBaseModule.provideThreadDao from the MailDatabase that dbProvider
 * supplies. Each get() repeats the database lookup and the module call, since this factory stores
 * nothing it produces.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.dao.ThreadDao;

public final class DataBaseModule_ProvideThreadDaoFactory implements Factory<ThreadDao> {
  private final DataBaseModule module;

  private final Provider<MailDatabase> dbProvider;

  public DataBaseModule_ProvideThreadDaoFactory(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ThreadDao get() {
    return provideThreadDao(module, dbProvider.get());
  }

  /**
   * Equivalent to the constructor, storing both arguments unchecked.
   */
  public static DataBaseModule_ProvideThreadDaoFactory create(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    return new DataBaseModule_ProvideThreadDaoFactory(module, dbProvider);
  }

  public static ThreadDao provideThreadDao(DataBaseModule instance, MailDatabase db) {
    // Null-checks the module's result; a null ThreadDao raises NullPointerException before
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadDao(db));
  }
}
