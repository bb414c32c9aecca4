/*
 * Builds CalendarStore from a Context and a String prefix. Both providers are read on each get()
 * call and passed unchanged to the constructor through newInstance, and no null or empty check is
 * made on the prefix.
 */
package to.go.ralrazo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarStore_Factory implements Factory<CalendarStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public CalendarStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public CalendarStore get() {
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static CalendarStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new CalendarStore_Factory(contextProvider, prefixProvider);
  }

  public static CalendarStore newInstance(Context context, String prefix) {
    return new CalendarStore(context, prefix);
  }
}
