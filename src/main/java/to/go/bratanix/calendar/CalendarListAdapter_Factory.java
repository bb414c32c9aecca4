/*
 * Creates CalendarListAdapter objects from an injected Context and a DrawerAdapter given by the
 * caller. CalendarListAdapter_Factory_Impl exposes this as CalendarListAdapter.Factory.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import javax.inject.Provider;

import to.go.bratanix.drawer.DrawerAdapter;

public final class CalendarListAdapter_Factory {
  private final Provider<Context> contextProvider;

  public CalendarListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context is resolved on every call; rootAdapter is passed on as given.
   */
  public CalendarListAdapter get(DrawerAdapter rootAdapter) {
    return newInstance(contextProvider.get(), rootAdapter);
  }

  public static CalendarListAdapter_Factory create(Provider<Context> contextProvider) {
    return new CalendarListAdapter_Factory(contextProvider);
  }

  public static CalendarListAdapter newInstance(Context context, DrawerAdapter rootAdapter) {
    return new CalendarListAdapter(context, rootAdapter);
  }
}
