/*
 * Builds FolderService objects for Dagger from three providers: the FolderAPI, the FolderDao and
 * the FolderStore. Making the factory resolves no dependency. Each get call asks every provider in
 * turn and passes the three results to newInstance, which calls the FolderService constructor.
 */
package to.go.dordetro;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.dao.FolderDao;

public final class FolderService_Factory implements Factory<FolderService> {
  private final Provider<FolderAPI> folderAPIProvider;

  private final Provider<FolderDao> folderDaoProvider;

  private final Provider<FolderStore> folderStoreProvider;

  public FolderService_Factory(Provider<FolderAPI> folderAPIProvider,
      Provider<FolderDao> folderDaoProvider, Provider<FolderStore> folderStoreProvider) {
    this.folderAPIProvider = folderAPIProvider;
    this.folderDaoProvider = folderDaoProvider;
    this.folderStoreProvider = folderStoreProvider;
  }

  @Override
  public FolderService get() {
    // Providers are asked in the order api, dao, store, which matches the constructor's parameter
    // order, and each call yields a new FolderService.
    return newInstance(folderAPIProvider.get(), folderDaoProvider.get(), folderStoreProvider.get());
  }

  public static FolderService_Factory create(Provider<FolderAPI> folderAPIProvider,
      Provider<FolderDao> folderDaoProvider, Provider<FolderStore> folderStoreProvider) {
    return new FolderService_Factory(folderAPIProvider, folderDaoProvider, folderStoreProvider);
  }

  public static FolderService newInstance(FolderAPI folderAPI, FolderDao folderDao,
      FolderStore folderStore) {
    return new FolderService(folderAPI, folderDao, folderStore);
  }
}
