/*
 * Dagger factory that builds a CreateEventViewModel from a Context, the user's own email string
 * and a CalendarService. get() pulls all three values from their providers on every call and keeps
 * no instance, so each call yields a new view model. The static newInstance lets callers build one
 * with values already in hand.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.ralrazo.CalendarService;

public final class CreateEventViewModel_Factory implements Factory<CreateEventViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<String> selfEmailProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public CreateEventViewModel_Factory(Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
    this.contextProvider = contextProvider;
    this.selfEmailProvider = selfEmailProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CreateEventViewModel get() {
    // Arguments go in constructor order: context, selfEmail, calendarService.
    return newInstance(contextProvider.get(), selfEmailProvider.get(), calendarServiceProvider.get());
  }

  public static CreateEventViewModel_Factory create(Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
    return new CreateEventViewModel_Factory(contextProvider, selfEmailProvider, calendarServiceProvider);
  }

  public static CreateEventViewModel newInstance(Context context, String selfEmail,
      CalendarService calendarService) {
    return new CreateEventViewModel(context, selfEmail, calendarService);
  }
}
