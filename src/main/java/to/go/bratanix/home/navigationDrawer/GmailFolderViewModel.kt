/*
 * Wraps a folder row's view model and derives whether its count may be shown from the
 * revoked-access flag.
 */
package to.go.bratanix.home.navigationDrawer

/**
 * The row of a linked Gmail account's folder: the folder row plus the revoked-access mark. A folder
 * whose access is revoked shows no count, since its counts no longer sync.
 */
class GmailFolderViewModel(val folderViewModel: FolderViewModel, val accessRevoked: Boolean) {

    val allowShowingCount: Boolean = !accessRevoked
}
