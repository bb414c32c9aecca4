/*
 * Handles swipes on thread rows through ItemTouchHelper with both horizontal directions and no
 * drag. Each direction maps to a user SwipeOption read from Preferences, which getAction turns
 * into a SwipeAction after folder rules are applied. The same resolution drives the background
 * drawn during the swipe, the reduced travel for NONE, and the listener call on completion.
 * setCurrentFolder must be called for folder rules to apply, and pauseSwipe/resumeSwipe switch
 * swiping off and on through getSwipeDirs.
 */
package to.go.bratanix.home.thread

import android.content.Context
import android.graphics.Canvas

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.R
import to.go.bratanix.settings.swipe.SwipeOption
import to.go.bratanix.util.Preferences
import to.go.dordetro.poko.FolderType

class ThreadItemTouchCallback(
    private val context: Context,
    private val onThreadSwipeActions: OnThreadSwipeActions
) : ItemTouchHelper.SimpleCallback(0, SWIPE_DIRECTION) {
    /**
     * Stays null until setCurrentFolder runs; while it is null, no folder rule in getAction turns
     * an action into NONE.
     */
    private var currentFolderType: FolderType? = null

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Every holder is cast to ThreadItemViewHolder, so another holder type would throw; a
        // holder with no bound thread ignores the swipe.
        val thread = (viewHolder as ThreadItemViewHolder).thread
        if (thread != null) {
            val action = getAction(viewHolder, direction)

            when (action) {
                SwipeAction.READ -> onThreadSwipeActions.onRead(thread)

                SwipeAction.UNREAD -> onThreadSwipeActions.onUnread(thread)

                SwipeAction.ARCHIVE -> onThreadSwipeActions.onArchive(thread)

                // Delete, move and none also pass the row's layout position to the listener.
                SwipeAction.DELETE -> onThreadSwipeActions.onDelete(thread, viewHolder.layoutPosition)

                SwipeAction.MOVE -> onThreadSwipeActions.onMove(thread, viewHolder.layoutPosition)

                SwipeAction.NONE -> onThreadSwipeActions.onNone(viewHolder.layoutPosition)
            }
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val threadItemViewHolder = viewHolder as ThreadItemViewHolder
        // Draw the swipe background only for items still bound to the adapter
        if (threadItemViewHolder.adapterPosition != RecyclerView.NO_POSITION) {
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                setSwipeBackground(threadItemViewHolder, dX, c)
            }
        }

        // When the resolved action is NONE, the row travels a fifth of the finger distance, for
        // example dX 200 becomes 40 px.
        super.onChildDraw(c, recyclerView, viewHolder, if (getActionAndDirection(threadItemViewHolder, dX).first == SwipeAction.NONE) dX / 5 else dX, dY, actionState, isCurrentlyActive)
    }

    private fun setSwipeBackground(
        viewHolder: ThreadItemViewHolder,
        dX: Float,
        c: Canvas
    ) {
        // The direction is taken from the sign of dX, so the drawable always matches the side
        // being swiped.
        val (action, direction) = getActionAndDirection(viewHolder, dX)
        @DrawableRes val drawableRes: Int = if (direction == ItemTouchHelper.RIGHT) {
            when (action) {
                SwipeAction.READ -> R.drawable.thread_swipe_read_right_bg

                SwipeAction.UNREAD -> R.drawable.thread_swipe_unread_right_bg

                SwipeAction.ARCHIVE -> R.drawable.thread_swipe_archive_right_bg

                SwipeAction.DELETE -> R.drawable.thread_swipe_delete_right_bg

                SwipeAction.MOVE -> R.drawable.thread_swipe_move_to_folder_right_bg

                SwipeAction.NONE -> R.drawable.thread_swipe_none_action_bg
            }

        } else {
            when (action) {
                SwipeAction.READ -> R.drawable.thread_swipe_read_left_bg

                SwipeAction.UNREAD -> R.drawable.thread_swipe_unread_left_bg

                SwipeAction.ARCHIVE -> R.drawable.thread_swipe_archive_left_bg

                SwipeAction.DELETE -> R.drawable.thread_swipe_delete_left_bg

                SwipeAction.MOVE -> R.drawable.thread_swipe_move_to_folder_left_bg

                SwipeAction.NONE -> R.drawable.thread_swipe_none_action_bg
            }
        }

        val itemView = viewHolder.itemView
        // For a right swipe the background spans x 0 to item left plus dX; for a left swipe it
        // spans item right plus dX (negative) to item right, for example right 1080 and dX -300
        // give 780 to 1080.
        val left = if (direction == ItemTouchHelper.RIGHT) 0 else itemView.right + dX.toInt()
        val right = if (direction == ItemTouchHelper.RIGHT) itemView.left + dX.toInt() else itemView.right

        // If the drawable cannot be loaded, nothing is drawn.
        ContextCompat.getDrawable(context, drawableRes)?.let { icon ->
            icon.setBounds(left, itemView.top, right, itemView.bottom)
            icon.draw(c)
        }
    }

    private fun getActionAndDirection(viewHolder: ThreadItemViewHolder, dX: Float): Pair<SwipeAction, Int> {
        // A dX of exactly 0 counts as LEFT.
        val direction = if (dX > 0) ItemTouchHelper.RIGHT else ItemTouchHelper.LEFT
        return getAction(viewHolder, direction) to direction
    }

    private fun getAction(viewHolder: ThreadItemViewHolder, direction: Int): SwipeAction {
        val thread = viewHolder.thread
        val swipeOption = thread?.let {
            // Preferences are read only when a thread is bound; a direction other than LEFT or
            // RIGHT throws.
            if (direction == ItemTouchHelper.LEFT) Preferences.getLeftSwipePreference(context) else if (direction == ItemTouchHelper.RIGHT) Preferences.getRightSwipePreference(context) else throw IllegalArgumentException("Direction cannot be :$direction")
        }

        val actionType = swipeOption?.let {
            when (it) {
                SwipeOption.ARCHIVE -> SwipeAction.ARCHIVE
                SwipeOption.MOVE_TO_FOLDER -> SwipeAction.MOVE
                SwipeOption.DELETE -> SwipeAction.DELETE
                // Read/unread toggles on the thread's state: an unread thread gets READ, and a
                // read or null-state thread gets UNREAD.
                SwipeOption.MARK_READ_UNREAD -> if (thread?.isUnread == true) SwipeAction.READ else SwipeAction.UNREAD
                SwipeOption.NONE -> SwipeAction.NONE
            }
        }

        // Archive is suppressed in ARCHIVE and SENT, and archive, delete and move are suppressed
        // in SCHEDULED and DRAFTS; a null action (no thread) also ends as NONE.
        return (
            if (actionType == SwipeAction.ARCHIVE &&
                (currentFolderType == FolderType.ARCHIVE || currentFolderType == FolderType.SENT)) {
                SwipeAction.NONE
            } else if (
                (actionType == SwipeAction.ARCHIVE || actionType == SwipeAction.DELETE || actionType == SwipeAction.MOVE) &&
                (currentFolderType == FolderType.SCHEDULED || currentFolderType == FolderType.DRAFTS)
            ) {
                SwipeAction.NONE
            } else {
                actionType
            }
            ) ?: SwipeAction.NONE
    }

    override fun onMove(view: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (pauseSwipe) 0 else super.getSwipeDirs(recyclerView, viewHolder)

    private var pauseSwipe = false

    fun pauseSwipe() {
        pauseSwipe = true
    }

    fun resumeSwipe() {
        pauseSwipe = false
    }

    fun setCurrentFolder(currentFolderType: FolderType) {
        this.currentFolderType = currentFolderType
    }

    enum class SwipeAction {
        READ, UNREAD, ARCHIVE, DELETE, MOVE, NONE
    }

    companion object {
        /**
         * Passed as the swipe directions with 0 drag directions, matching onMove always returning
         * false.
         */
        private const val SWIPE_DIRECTION: Int = ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
    }
}
