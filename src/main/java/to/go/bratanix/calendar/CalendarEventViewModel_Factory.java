/*
 * Builds CalendarEventViewModel objects from three injected dependencies plus a CalendarEvent
 * supplied when the call is made. Because get needs that runtime argument, this class does not
 * implement Dagger's Factory. CalendarEventViewModel_Factory_Impl wraps it to expose the
 * CalendarEventViewModel.Factory interface.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import javax.inject.Provider;

import to.go.ralrazo.CalendarService;
import to.go.ralrazo.poko.CalendarEvent;

public final class CalendarEventViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<String> emailProvider;

  public CalendarEventViewModel_Factory(Provider<Context> contextProvider,
      Provider<CalendarService> calendarServiceProvider, Provider<String> emailProvider) {
    this.contextProvider = contextProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.emailProvider = emailProvider;
  }

  /**
   * The three providers are resolved on each call. The caller's event is passed through unchanged
   * as the last argument.
   */
  public CalendarEventViewModel get(CalendarEvent calendarEvent) {
    return newInstance(contextProvider.get(), calendarServiceProvider.get(), emailProvider.get(), calendarEvent);
  }

  public static CalendarEventViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CalendarService> calendarServiceProvider, Provider<String> emailProvider) {
    return new CalendarEventViewModel_Factory(contextProvider, calendarServiceProvider, emailProvider);
  }

  /**
   * The order here is context, calendarService, email, event. This differs from the detail view
   * model's context, email, service, so keep each in step with its own constructor.
   */
  public static CalendarEventViewModel newInstance(Context context,
      CalendarService calendarService, String email, CalendarEvent calendarEvent) {
    return new CalendarEventViewModel(context, calendarService, email, calendarEvent);
  }
}
