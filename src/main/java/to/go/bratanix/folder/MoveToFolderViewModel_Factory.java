/*
 * Builds MoveToFolderViewModel instances that take one value from injection, the UiFoldersHelper,
 * and one from the caller, the click listener. get reads the helper from its provider on every
 * call and hands both values to newInstance, which only runs the constructor.
 */
package to.go.bratanix.folder;

import javax.inject.Provider;

import to.go.bratanix.home.thread.UiFoldersHelper;

public final class MoveToFolderViewModel_Factory {
  private final Provider<UiFoldersHelper> uiFoldersHelperProvider;

  public MoveToFolderViewModel_Factory(Provider<UiFoldersHelper> uiFoldersHelperProvider) {
    this.uiFoldersHelperProvider = uiFoldersHelperProvider;
  }

  /**
   * Nothing is cached, so each call returns a new view model bound to the listener passed in.
   */
  public MoveToFolderViewModel get(OnMoveToFolderItemClickListener moveToFolderListener) {
    return newInstance(uiFoldersHelperProvider.get(), moveToFolderListener);
  }

  public static MoveToFolderViewModel_Factory create(
      Provider<UiFoldersHelper> uiFoldersHelperProvider) {
    return new MoveToFolderViewModel_Factory(uiFoldersHelperProvider);
  }

  public static MoveToFolderViewModel newInstance(UiFoldersHelper uiFoldersHelper,
      OnMoveToFolderItemClickListener moveToFolderListener) {
    return new MoveToFolderViewModel(uiFoldersHelper, moveToFolderListener);
  }
}
