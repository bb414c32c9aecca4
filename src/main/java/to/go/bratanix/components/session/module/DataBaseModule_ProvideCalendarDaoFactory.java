/*
 * Supplies a CalendarDao by fetching a CalendarDatabase from its provider and passing it to
 * DataBaseModule.provideCalendarDao.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.CalendarDatabase;
import to.go.db.dao.CalendarDao;

public final class DataBaseModule_ProvideCalendarDaoFactory implements Factory<CalendarDao> {
  private final DataBaseModule module;

  private final Provider<CalendarDatabase> dbProvider;

  public DataBaseModule_ProvideCalendarDaoFactory(DataBaseModule module,
      Provider<CalendarDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CalendarDao get() {
    // The database is resolved on each get(), before the DAO is requested.
    return provideCalendarDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideCalendarDaoFactory create(DataBaseModule module,
      Provider<CalendarDatabase> dbProvider) {
    return new DataBaseModule_ProvideCalendarDaoFactory(module, dbProvider);
  }

  public static CalendarDao provideCalendarDao(DataBaseModule instance, CalendarDatabase db) {
    // A null DAO from the module becomes a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDao(db));
  }
}
