/*
 * Wraps the IEmptyFolderApi taken from a provider in a new EmptyFolderApi on each get call.
 * newInstance does the same wrapping for a caller that already holds the IEmptyFolderApi, and
 * create just stores the provider.
 */
package to.go.bratanix.folderdelete;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyFolderApi_Factory implements Factory<EmptyFolderApi> {
  private final Provider<IEmptyFolderApi> apiProvider;

  public EmptyFolderApi_Factory(Provider<IEmptyFolderApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EmptyFolderApi get() {
    return newInstance(apiProvider.get());
  }

  public static EmptyFolderApi_Factory create(Provider<IEmptyFolderApi> apiProvider) {
    return new EmptyFolderApi_Factory(apiProvider);
  }

  public static EmptyFolderApi newInstance(IEmptyFolderApi api) {
    return new EmptyFolderApi(api);
  }
}
