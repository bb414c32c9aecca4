/*
 * Builds CalendarEventDetailViewModel objects for Dagger. get() resolves a Context, the selfEmail
 * string and a CalendarService from its three providers, and passes them to the view model
 * constructor through newInstance.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.ralrazo.CalendarService;

public final class CalendarEventDetailViewModel_Factory implements Factory<CalendarEventDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<String> selfEmailProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public CalendarEventDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
    this.contextProvider = contextProvider;
    this.selfEmailProvider = selfEmailProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CalendarEventDetailViewModel get() {
    // Every call resolves all three providers again and constructs a new view model.
    return newInstance(contextProvider.get(), selfEmailProvider.get(), calendarServiceProvider.get());
  }

  public static CalendarEventDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
    return new CalendarEventDetailViewModel_Factory(contextProvider, selfEmailProvider, calendarServiceProvider);
  }

  /**
   * The parameter order matches the constructor: context, selfEmail, calendarService. Callers that
   * already hold the objects can build the view model here without providers.
   */
  public static CalendarEventDetailViewModel newInstance(Context context, String selfEmail,
      CalendarService calendarService) {
    return new CalendarEventDetailViewModel(context, selfEmail, calendarService);
  }
}
