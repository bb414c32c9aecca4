/*
 * Exposes CalendarListAdapter_Factory through the CalendarListAdapter.Factory interface and
 * forwards each create call with its root adapter.
 */
package to.go.bratanix.calendar;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import to.go.bratanix.drawer.DrawerAdapter;

public final class CalendarListAdapter_Factory_Impl implements CalendarListAdapter.Factory {
  private final CalendarListAdapter_Factory delegateFactory;

  CalendarListAdapter_Factory_Impl(CalendarListAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarListAdapter create(DrawerAdapter rootAdapter) {
    return delegateFactory.get(rootAdapter);
  }

  public static Provider<CalendarListAdapter.Factory> create(
      CalendarListAdapter_Factory delegateFactory) {
    // Wrapped in InstanceFactory so every get() returns this same Impl.
    return InstanceFactory.create(new CalendarListAdapter_Factory_Impl(delegateFactory));
  }
}
