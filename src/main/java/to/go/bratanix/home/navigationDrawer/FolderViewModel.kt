/*
 * Turns one UiFolder into the fixed values a drawer row binds to: name, icon, selection flag and a
 * capped count. Every value is computed once in the constructor; only isSelected is observable and
 * can change afterwards.
 */
package to.go.bratanix.home.navigationDrawer

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean

import to.go.bratanix.home.thread.UiFolder
import to.go.bratanix.util.getFolderIcon
import to.go.bratanix.util.getFolderName
import to.go.dordetro.poko.FolderType

/**
 * One folder row of the drawer. Drafts and scheduled show how many conversations they hold, the
 * other folders how many are unread, on the counter background.
 */
class FolderViewModel(context: Context, val uiFolder: UiFolder, selected: Boolean) {

    val folderDisplayName: String = getFolderName(uiFolder.folder, context)

    val imageSource: Drawable? = ContextCompat.getDrawable(context, getFolderIcon(uiFolder))

    val isSelected = ObservableBoolean(selected)

    private val countValue: Int = uiFolder.unreadCount

    /**
     * Counts above 999 are capped: 1500 shows "999+", while 999 shows "999".
     */
    val count: String = if (countValue > MAX_COUNT) "$MAX_COUNT+" else countValue.toString()

    /**
     * A count of zero, or less, hides the count entirely.
     */
    val shouldShowCount: Boolean = countValue > 0

    val shouldShowBackground: Boolean = uiFolder.type != FolderType.DRAFTS && uiFolder.type != FolderType.SCHEDULED

    companion object {
        private const val MAX_COUNT = 999
    }
}
