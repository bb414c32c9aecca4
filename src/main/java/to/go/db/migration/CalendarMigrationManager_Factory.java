/*
 * Dagger factory for CalendarMigrationManager, which takes no dependencies. create() returns the
 * single shared factory from InstanceHolder, and each get() constructs a new manager.
 */
package to.go.db.migration;

import dagger.internal.Factory;

public final class CalendarMigrationManager_Factory implements Factory<CalendarMigrationManager> {
  @Override
  public CalendarMigrationManager get() {
    return newInstance();
  }

  public static CalendarMigrationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarMigrationManager newInstance() {
    return new CalendarMigrationManager();
  }

  private static final class InstanceHolder {
    private static final CalendarMigrationManager_Factory INSTANCE = new CalendarMigrationManager_Factory();
  }
}
