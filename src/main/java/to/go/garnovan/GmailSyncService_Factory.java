/*
 * Supplies GmailSyncService objects to Dagger, combining a GmailAccountsStore provider with a
 * GmailSyncApi provider. Each get call resolves the store first and the api second. newInstance
 * then passes both to the GmailSyncService constructor in that order, so every call constructs a
 * new service.
 */
package to.go.garnovan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmailSyncService_Factory implements Factory<GmailSyncService> {
  private final Provider<GmailAccountsStore> storeProvider;

  private final Provider<GmailSyncApi> apiProvider;

  public GmailSyncService_Factory(Provider<GmailAccountsStore> storeProvider,
      Provider<GmailSyncApi> apiProvider) {
    this.storeProvider = storeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GmailSyncService get() {
    return newInstance(storeProvider.get(), apiProvider.get());
  }

  public static GmailSyncService_Factory create(Provider<GmailAccountsStore> storeProvider,
      Provider<GmailSyncApi> apiProvider) {
    return new GmailSyncService_Factory(storeProvider, apiProvider);
  }

  public static GmailSyncService newInstance(GmailAccountsStore store, GmailSyncApi api) {
    return new GmailSyncService(store, api);
  }
}
