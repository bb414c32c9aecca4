/*
 * Adapts CalendarEventViewModel_Factory to the CalendarEventViewModel.Factory interface, so
 * callers get a view model by passing only the CalendarEvent.
 */
package to.go.bratanix.calendar;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import to.go.ralrazo.poko.CalendarEvent;

public final class CalendarEventViewModel_Factory_Impl implements CalendarEventViewModel.Factory {
  private final CalendarEventViewModel_Factory delegateFactory;

  CalendarEventViewModel_Factory_Impl(CalendarEventViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarEventViewModel create(CalendarEvent calendarEvent) {
    return delegateFactory.get(calendarEvent);
  }

  /**
   * InstanceFactory returns this single Impl object from every get(), so all injection sites share
   * one adapter.
   */
  public static Provider<CalendarEventViewModel.Factory> create(
      CalendarEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarEventViewModel_Factory_Impl(delegateFactory));
  }
}
