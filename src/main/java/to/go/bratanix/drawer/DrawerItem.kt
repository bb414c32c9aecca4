/*
 * Closed set of drawer rows: text or image entries with a click action, and one shared separator
 * object.
 */
package to.go.bratanix.drawer

import android.text.SpannableString

sealed class DrawerItem {
    data class TextItem(val name: String, val onClick: () -> Unit) : DrawerItem()
    data class ImageItem(val name: SpannableString, val image: Int, val onClick: () -> Unit) : DrawerItem()
    object Separator : DrawerItem()
}
