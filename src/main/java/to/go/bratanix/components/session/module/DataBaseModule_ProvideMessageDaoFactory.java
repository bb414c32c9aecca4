/*
 * Produces a MessageDao from DataBaseModule.provideMessageDao, using the MailDatabase that
 * dbProvider returns. Both the database lookup and the module call happen on every get(), with no
 * caching here.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.dao.MessageDao;

public final class DataBaseModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final DataBaseModule module;

  private final Provider<MailDatabase> dbProvider;

  public DataBaseModule_ProvideMessageDaoFactory(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MessageDao get() {
    return provideMessageDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideMessageDaoFactory create(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    return new DataBaseModule_ProvideMessageDaoFactory(module, dbProvider);
  }

  /**
   * Static form for callers already holding a module and a database; a null DAO throws
   * NullPointerException.
   */
  public static MessageDao provideMessageDao(DataBaseModule instance, MailDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDao(db));
  }
}
