/*
 * Builds DraftService objects for Dagger from a DraftAPI and a DraftSourceStore. Each get()
 * resolves both providers and constructs a fresh service through newInstance.
 */
package to.go.alvalix;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftService_Factory implements Factory<DraftService> {
  private final Provider<DraftAPI> apiProvider;

  private final Provider<DraftSourceStore> draftSourceStoreProvider;

  public DraftService_Factory(Provider<DraftAPI> apiProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider) {
    this.apiProvider = apiProvider;
    this.draftSourceStoreProvider = draftSourceStoreProvider;
  }

  @Override
  public DraftService get() {
    // Providers are resolved left to right, API first, so a DraftAPI is obtained even if the store
    // provider then throws.
    return newInstance(apiProvider.get(), draftSourceStoreProvider.get());
  }

  public static DraftService_Factory create(Provider<DraftAPI> apiProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider) {
    return new DraftService_Factory(apiProvider, draftSourceStoreProvider);
  }

  public static DraftService newInstance(DraftAPI api, DraftSourceStore draftSourceStore) {
    return new DraftService(api, draftSourceStore);
  }
}
