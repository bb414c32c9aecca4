/*
 * Builds a new CalendarApi on each get() call from the value of the held ICalendarApi provider.
 * newInstance is the static path that calls the constructor and can be used without any provider.
 */
package to.go.ralrazo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarApi_Factory implements Factory<CalendarApi> {
  private final Provider<ICalendarApi> apiProvider;

  public CalendarApi_Factory(Provider<ICalendarApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CalendarApi get() {
    return newInstance(apiProvider.get());
  }

  public static CalendarApi_Factory create(Provider<ICalendarApi> apiProvider) {
    return new CalendarApi_Factory(apiProvider);
  }

  public static CalendarApi newInstance(ICalendarApi api) {
    return new CalendarApi(api);
  }
}
