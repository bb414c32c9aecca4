/*
 * Dagger factory for DraftSourceStore, which needs no dependencies. create() hands out one shared
 * factory held in InstanceHolder, but each get() still builds a new store.
 */
package to.go.alvalix;

import dagger.internal.Factory;

public final class DraftSourceStore_Factory implements Factory<DraftSourceStore> {
  @Override
  public DraftSourceStore get() {
    return newInstance();
  }

  public static DraftSourceStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftSourceStore newInstance() {
    return new DraftSourceStore();
  }

  private static final class InstanceHolder {
    private static final DraftSourceStore_Factory INSTANCE = new DraftSourceStore_Factory();
  }
}
