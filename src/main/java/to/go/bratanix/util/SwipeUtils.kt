/*
 * Maps each SwipeOption to its display label and to its swipe icon and background color. It also
 * fixes the defaults for left and right swipes and the order in which the options are listed. The
 * label lookup covers all five options. The icon lookup throws for NONE, so callers must treat
 * NONE as "no visual".
 */
package to.go.bratanix.util

import android.content.Context
import to.go.bratanix.R
import to.go.bratanix.settings.swipe.SwipeOption
import to.go.bratanix.settings.swipe.SwipeOption.ARCHIVE
import to.go.bratanix.settings.swipe.SwipeOption.DELETE
import to.go.bratanix.settings.swipe.SwipeOption.MARK_READ_UNREAD
import to.go.bratanix.settings.swipe.SwipeOption.MOVE_TO_FOLDER
import to.go.bratanix.settings.swipe.SwipeOption.NONE

object SwipeUtils {

    val SWIPE_LEFT_DEFAULT = SwipeOption.MARK_READ_UNREAD
    val SWIPE_RIGHT_DEFAULT = SwipeOption.ARCHIVE

    /**
     * The when is exhaustive over the enum, so a new SwipeOption fails to compile here until it
     * gets a label.
     */
    fun getSwipeResourceString(swipeOption: SwipeOption, context: Context): String {
        return when (swipeOption) {
            ARCHIVE -> context.getString(R.string.archive)
            MARK_READ_UNREAD -> context.getString(R.string.mark_read_unread)
            DELETE -> context.getString(R.string.delete)
            MOVE_TO_FOLDER -> context.getString(R.string.move_to_folder)
            NONE -> context.getString(R.string.swipe_none)
        }
    }

    /**
     * The first value is a drawable resource id and the second is a color resource id. Passing
     * NONE throws IllegalStateException through error().
     */
    fun getSwipeIconAndBackground(swipeOption: SwipeOption): Pair<Int, Int> {
        return when (swipeOption) {
            ARCHIVE -> Pair(R.drawable.ic_archive, R.color.thread_item_swipe_archive_action_bg_color)
            MARK_READ_UNREAD -> Pair(R.drawable.read_home, R.color.thread_item_swipe_read_action_bg_color)
            DELETE -> Pair(R.drawable.ic_delete, R.color.thread_item_swipe_delete_action_bg_color)
            MOVE_TO_FOLDER -> {
                Pair(R.drawable.ic_move_to_folder, R.color.thread_item_swipe_move_to_folder_action_bg_color)
            }
            NONE -> error("None type swipe action has no drawable resource")
        }
    }

    /**
     * This is a getter, so every read builds a new list. NONE is always placed last.
     */
    val orderedSwipeOptions: List<SwipeOption>
        get() = listOf(MARK_READ_UNREAD, MOVE_TO_FOLDER, DELETE, ARCHIVE, NONE)
}
