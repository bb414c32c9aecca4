/*
 * Builds FolderListAdapter instances by combining one injected value, the Context taken from a
 * provider, with three values the caller supplies at creation time: the folder selection listener,
 * the drawer adapter and the current folder id. Unlike the view model factories it implements no
 * factory interface, because its get() needs those call-time arguments.
 */
package to.go.bratanix.home.navigationDrawer;

import android.content.Context;

import javax.inject.Provider;

import to.go.bratanix.HomeActivity;
import to.go.bratanix.drawer.DrawerAdapter;

public final class FolderListAdapter_Factory {
  private final Provider<Context> contextProvider;

  public FolderListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public FolderListAdapter get(HomeActivity.FolderSelectedListener folderSelectedListener,
      DrawerAdapter drawerAdapter, Integer currentFolderId) {
    // The Context is fetched on each call. The other three values pass through unchanged,
    // including a null currentFolderId, which the Integer type allows.
    return newInstance(contextProvider.get(), folderSelectedListener, drawerAdapter, currentFolderId);
  }

  public static FolderListAdapter_Factory create(Provider<Context> contextProvider) {
    return new FolderListAdapter_Factory(contextProvider);
  }

  public static FolderListAdapter newInstance(Context context,
      HomeActivity.FolderSelectedListener folderSelectedListener, DrawerAdapter drawerAdapter,
      Integer currentFolderId) {
    return new FolderListAdapter(context, folderSelectedListener, drawerAdapter, currentFolderId);
  }
}
