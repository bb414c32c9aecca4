/*
 * Holds a folder together with its display icon and resolved display name.
 */
package to.go.bratanix.folder

import android.graphics.drawable.Drawable

import to.go.dordetro.poko.Folder

data class FolderInfo(var folder: Folder, var imageResource: Drawable?, var resourceBasedName: String)
