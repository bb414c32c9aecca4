/*
 * Dagger factory for MailMigrationManager, which takes no dependencies. create() always returns
 * the one InstanceHolder factory, and get() builds a new manager each time.
 */
package to.go.db.migration;

import dagger.internal.Factory;

public final class MailMigrationManager_Factory implements Factory<MailMigrationManager> {
  @Override
  public MailMigrationManager get() {
    return newInstance();
  }

  public static MailMigrationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MailMigrationManager newInstance() {
    return new MailMigrationManager();
  }

  private static final class InstanceHolder {
    private static final MailMigrationManager_Factory INSTANCE = new MailMigrationManager_Factory();
  }
}
