/*
 * Adapts FolderListAdapter_Factory to the FolderListAdapter.Factory interface. The instance
 * create(listener, adapter, folderId) forwards to the delegate's get, which adds the provided
 * Context. The static create wraps one new adapter in an InstanceFactory, so every get() on the
 * returned Provider yields that same Impl object.
 */
package to.go.bratanix.home.navigationDrawer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import to.go.bratanix.HomeActivity;
import to.go.bratanix.drawer.DrawerAdapter;

public final class FolderListAdapter_Factory_Impl implements FolderListAdapter.Factory {
  private final FolderListAdapter_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains instances only through the static
   * create.
   */
  FolderListAdapter_Factory_Impl(FolderListAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FolderListAdapter create(HomeActivity.FolderSelectedListener folderSelectedListener,
      DrawerAdapter drawerAdapter, Integer currentFolderId) {
    return delegateFactory.get(folderSelectedListener, drawerAdapter, currentFolderId);
  }

  public static Provider<FolderListAdapter.Factory> create(
      FolderListAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new FolderListAdapter_Factory_Impl(delegateFactory));
  }
}
