/*
 * Builds the CalendarDatabase from an Android Context, a String prefix and a
 * CalendarMigrationManager. get() takes each from its provider when it runs and passes them, in
 * that order, to DataBaseModule.provideCalendarDb. The module instance is fixed at construction
 * and reused for every call.
 */
package to.go.bratanix.components.session.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.CalendarDatabase;
import to.go.db.migration.CalendarMigrationManager;

public final class DataBaseModule_ProvideCalendarDbFactory implements Factory<CalendarDatabase> {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * The prefix arrives as a plain Provider<String>. A provider of any other string would
   * type-check equally well, so only the wiring decides which prefix is used.
   */
  private final Provider<String> prefixProvider;

  private final Provider<CalendarMigrationManager> calendarMigrationManagerProvider;

  public DataBaseModule_ProvideCalendarDbFactory(DataBaseModule module,
      Provider<Context> contextProvider, Provider<String> prefixProvider,
      Provider<CalendarMigrationManager> calendarMigrationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
    this.calendarMigrationManagerProvider = calendarMigrationManagerProvider;
  }

  @Override
  public CalendarDatabase get() {
    // The Context is read first, then the prefix, then the migration manager, and nothing is
    // cached between calls.
    return provideCalendarDb(module, contextProvider.get(), prefixProvider.get(), calendarMigrationManagerProvider.get());
  }

  public static DataBaseModule_ProvideCalendarDbFactory create(DataBaseModule module,
      Provider<Context> contextProvider, Provider<String> prefixProvider,
      Provider<CalendarMigrationManager> calendarMigrationManagerProvider) {
    return new DataBaseModule_ProvideCalendarDbFactory(module, contextProvider, prefixProvider, calendarMigrationManagerProvider);
  }

  public static CalendarDatabase provideCalendarDb(DataBaseModule instance, Context context,
      String prefix, CalendarMigrationManager calendarMigrationManager) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDb(context, prefix, calendarMigrationManager));
  }
}
