/*
 * Supplies CalendarFragmentViewModel objects to Dagger. get() resolves a CalendarDatabase and a
 * CalendarService and passes both, in that order, to the view model constructor through
 * newInstance.
 */
package to.go.bratanix.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.ralrazo.CalendarService;
import to.go.db.CalendarDatabase;

public final class CalendarFragmentViewModel_Factory implements Factory<CalendarFragmentViewModel> {
  private final Provider<CalendarDatabase> calendarDatabaseProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public CalendarFragmentViewModel_Factory(Provider<CalendarDatabase> calendarDatabaseProvider,
      Provider<CalendarService> calendarServiceProvider) {
    this.calendarDatabaseProvider = calendarDatabaseProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CalendarFragmentViewModel get() {
    // Builds a new view model on each call. Whether the database and service are shared between
    // view models depends on how their own providers are bound.
    return newInstance(calendarDatabaseProvider.get(), calendarServiceProvider.get());
  }

  public static CalendarFragmentViewModel_Factory create(
      Provider<CalendarDatabase> calendarDatabaseProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new CalendarFragmentViewModel_Factory(calendarDatabaseProvider, calendarServiceProvider);
  }

  /**
   * Static, so a view model can be built from objects already in hand without going through
   * providers.
   */
  public static CalendarFragmentViewModel newInstance(CalendarDatabase calendarDatabase,
      CalendarService calendarService) {
    return new CalendarFragmentViewModel(calendarDatabase, calendarService);
  }
}
