/*
 * Dagger factory for ContactsMigrationManager, which has no dependencies. The shared factory from
 * create() is built lazily by InstanceHolder's class initialization, and get() makes a fresh
 * manager each call.
 */
package to.go.db.migration;

import dagger.internal.Factory;

public final class ContactsMigrationManager_Factory implements Factory<ContactsMigrationManager> {
  @Override
  public ContactsMigrationManager get() {
    return newInstance();
  }

  public static ContactsMigrationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsMigrationManager newInstance() {
    return new ContactsMigrationManager();
  }

  private static final class InstanceHolder {
    private static final ContactsMigrationManager_Factory INSTANCE = new ContactsMigrationManager_Factory();
  }
}
