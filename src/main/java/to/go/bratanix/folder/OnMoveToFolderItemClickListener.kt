/*
 * Receives the folder of a tapped row in the move-to-folder list.
 */
package to.go.bratanix.folder

import to.go.dordetro.poko.Folder

interface OnMoveToFolderItemClickListener {
    fun onItemClick(item: Folder)
}
