/*
 * Supplies FolderAPI objects to the Dagger graph. The constructor only stores the IFolderAPI
 * provider; each get call resolves it then and builds a fresh FolderAPI through newInstance.
 */
package to.go.dordetro;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderAPI_Factory implements Factory<FolderAPI> {
  private final Provider<IFolderAPI> apiProvider;

  public FolderAPI_Factory(Provider<IFolderAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FolderAPI get() {
    return newInstance(apiProvider.get());
  }

  public static FolderAPI_Factory create(Provider<IFolderAPI> apiProvider) {
    return new FolderAPI_Factory(apiProvider);
  }

  public static FolderAPI newInstance(IFolderAPI api) {
    return new FolderAPI(api);
  }
}
