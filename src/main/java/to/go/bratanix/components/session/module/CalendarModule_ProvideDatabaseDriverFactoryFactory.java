/*
 * Assembles a DatabaseDriverFactory for the calendar code from an Android Context and a String
 * prefix. get() pulls both from their providers and passes them, in that order, to
 * CalendarModule.provideDatabaseDriverFactory.
 */
package to.go.bratanix.components.session.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.quanevio.calendar.db.DatabaseDriverFactory;

public final class CalendarModule_ProvideDatabaseDriverFactoryFactory implements Factory<DatabaseDriverFactory> {
  private final CalendarModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the prefix string, which is read on every get() and passed unchanged as the second
   * argument.
   */
  private final Provider<String> prefixProvider;

  public CalendarModule_ProvideDatabaseDriverFactoryFactory(CalendarModule module,
      Provider<Context> contextProvider, Provider<String> prefixProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public DatabaseDriverFactory get() {
    // The Context is fetched before the prefix, and both are fetched again on each call.
    return provideDatabaseDriverFactory(module, contextProvider.get(), prefixProvider.get());
  }

  public static CalendarModule_ProvideDatabaseDriverFactoryFactory create(CalendarModule module,
      Provider<Context> contextProvider, Provider<String> prefixProvider) {
    return new CalendarModule_ProvideDatabaseDriverFactoryFactory(module, contextProvider, prefixProvider);
  }

  public static DatabaseDriverFactory provideDatabaseDriverFactory(CalendarModule instance,
      Context appContext, String prefix) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseDriverFactory(appContext, prefix));
  }
}
