/*
 * Provides a CalendarEventDao drawn from the CalendarDatabase. get() fetches the database from its
 * provider and passes it to DataBaseModule.provideCalendarEventsDao.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.CalendarDatabase;
import to.go.db.dao.CalendarEventDao;

public final class DataBaseModule_ProvideCalendarEventsDaoFactory implements Factory<CalendarEventDao> {
  private final DataBaseModule module;

  private final Provider<CalendarDatabase> dbProvider;

  /**
   * The constructor stores the provider without calling it, so the database is not touched until
   * get().
   */
  public DataBaseModule_ProvideCalendarEventsDaoFactory(DataBaseModule module,
      Provider<CalendarDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CalendarEventDao get() {
    return provideCalendarEventsDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideCalendarEventsDaoFactory create(DataBaseModule module,
      Provider<CalendarDatabase> dbProvider) {
    return new DataBaseModule_ProvideCalendarEventsDaoFactory(module, dbProvider);
  }

  public static CalendarEventDao provideCalendarEventsDao(DataBaseModule instance,
      CalendarDatabase db) {
    // checkNotNullFromProvides turns a null DAO into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsDao(db));
  }
}
