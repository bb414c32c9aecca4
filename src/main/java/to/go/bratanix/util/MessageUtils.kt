/*
 * Builds the user-facing strings for sending, scheduling and bulk thread actions from string and
 * plural resources. The three bulk helpers pick a resource by switching on the BulkAction type
 * and, for ThreadStateUpdate, on its ThreadState. A count goes to getQuantityString twice: once to
 * choose the plural form and once as a format argument. Some actions have no text, and for those
 * the function returns null.
 */
package to.go.bratanix.util

import android.content.Context

import java.util.Date

import to.go.obvotia.Archive
import to.go.obvotia.BulkAction
import to.go.obvotia.Delete
import to.go.obvotia.Move
import to.go.obvotia.PermanentDelete
import to.go.obvotia.ThreadStateUpdate
import to.go.bratanix.R
import to.go.obtelix.poko.ThreadState
import to.talk.commons.extensions.formatToString

object MessageUtils {
    private const val SCHEDULED_MSG_TIME_FORMAT = "h:mm a"
    private const val SCHEDULED_MSG_DATE_FORMAT = "MMM d, yyyy"

    /**
     * The resource must take the date as its first argument and the time as its second, in that
     * order.
     */
    fun getFormattedDateTimeForScheduleMessage(context: Context, redId: Int, date: Date): String {
        return context.getString(redId, date.formatToString(SCHEDULED_MSG_DATE_FORMAT), date.formatToString(SCHEDULED_MSG_TIME_FORMAT))
    }

    fun getMessageSentString(context: Context): String = context.getString(R.string.draft_sent)
    fun getMessageSendingFailedString(context: Context): String = context.getString(R.string.message_sending_failed)

    /**
     * The offline variant is chosen only when the caller reports no network; this method does not
     * check connectivity itself.
     */
    fun getSendingMessageString(context: Context, hasNetwork: Boolean): String = if (hasNetwork) {
        context.getString(R.string.sending_draft)
    } else {
        context.getString(R.string.sending_draft_offline)
    }


    /**
     * threadCount chooses the plural form and is also the first format argument, followed by the
     * folder name.
     */
    fun getThreadsMovedMessageString(context: Context, threadCount: Int, newFolder: String) : String {
        return context.resources.getQuantityString(R.plurals.thread_moved_snackbar,
            threadCount,
            threadCount,
            newFolder
        )
    }

    /**
     * time is taken as epoch milliseconds by Date(Long) and then formatted through
     * scheduled_send_for_time.
     */
    fun getScheduleMessageString(context: Context, time: Long) : String {
        return getFormattedDateTimeForScheduleMessage(context,
            R.string.scheduled_send_for_time,
            Date(time)
        )
    }

    /**
     * Returns a nullable String: archive, delete and move give null, so callers must handle a
     * missing completion message.
     */
    fun getBulkFastMoveCompleteString(context: Context, bulkAction: BulkAction, count: Int) = when (bulkAction) {
        Archive, Delete, is Move -> null // We do nothing since there is no on complete message for these actions
        PermanentDelete -> {
            context.resources.getQuantityString(
                R.plurals.thread_delete_snackbar,
                count,
                count
            )
        }
        is ThreadStateUpdate -> {
            context.resources.getQuantityString(
                when (bulkAction.threadState) {
                    ThreadState.READ -> R.plurals.thread_marked_read_snackbar
                    ThreadState.UNREAD -> R.plurals.thread_marked_unread_snackbar
                    ThreadState.STARRED -> R.plurals.thread_starred_snackbar
                    ThreadState.UNSTARRED -> R.plurals.thread_unstarred_snackbar
                },
                count,
                count
            )
        }
    }

    /**
     * Always returns a string. Archive, Delete and Move share one resource and differ only in the
     * folder name from getFolderName.
     */
    fun getBulkSlowActionStartedString(context: Context, action: BulkAction, count: Int): String {
        return when (action) {
            Archive, Delete, is Move ->
                context.getString(R.string.slow_move_threads,
                    count,
                    getFolderName(action, context))
            is ThreadStateUpdate -> {
                when (action.threadState) {
                    ThreadState.READ -> context.getString(R.string.slow_mark_threads_read, count)
                    ThreadState.UNREAD -> context.getString(R.string.slow_mark_threads_unread, count)
                    ThreadState.STARRED -> context.getString(R.string.slow_star_threads, count)
                    ThreadState.UNSTARRED -> context.getString(R.string.slow_unstar_threads, count)
                }
            }
            PermanentDelete -> context.getString(R.string.slow_delete_threads, count)
        }
    }

    /**
     * This will return either a singular or plural string based off non-null selectedCount
     * If count is null, we will return a static string like "Are you sure you'd like to move the selected threads?"
     */
    fun getBulkConfirmationText(context: Context, action: BulkAction, selectedCount: Int?) = when(action) {
        // With a count, the plural resource takes the count twice plus the folder; without one, a
        // fixed string takes only the folder.
        Archive, Delete, is Move -> {
            with (context) {
                val targetFolder = getFolderName(action, this)
                // getQuantityString never returns null, so the elvis branch runs only when
                // selectedCount is null.
                selectedCount?.let {
                    resources.getQuantityString(
                        R.plurals.move_threads_confirmation,
                        selectedCount,
                        selectedCount,
                        targetFolder
                    )
                } ?: getString(R.string.move_selected_threads_confirmation, targetFolder)
            }
        }
        // Returning null makes the whole function nullable, so callers must handle a missing
        // confirmation text.
        PermanentDelete -> null // No confirmation text for permanent delete.
        is ThreadStateUpdate -> {
            // Same count-or-fixed split as for moves, but neither branch takes a folder argument.
            // For example, selectedCount 3 with READ gives the mark_threads_read_confirmation form
            // for 3.
            when {
                selectedCount != null -> context.resources.getQuantityString(
                    when (action.threadState) {
                        ThreadState.READ -> R.plurals.mark_threads_read_confirmation
                        ThreadState.UNREAD -> R.plurals.mark_threads_unread_confirmation
                        ThreadState.STARRED -> R.plurals.mark_threads_star_confirmation
                        ThreadState.UNSTARRED -> R.plurals.mark_threads_unstar_confirmation
                    },
                    selectedCount,
                    selectedCount
                )
                else -> context.getString(
                    when (action.threadState) {
                        ThreadState.READ -> R.string.mark_selected_threads_read_confirmation
                        ThreadState.UNREAD -> R.string.mark_selected_threads_unread_confirmation
                        ThreadState.STARRED -> R.string.mark_selected_threads_star_confirmation
                        ThreadState.UNSTARRED -> R.string.mark_selected_threads_unstar_confirmation
                    }
                )
            }
        }
    }

}
