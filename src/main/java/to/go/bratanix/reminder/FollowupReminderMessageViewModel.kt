/*
 * Decides whether a message shows the followup reminder entry and forwards clicks on it. The check
 * runs once at construction. Drafts, messages with no Message-ID header and messages that are not
 * expanded are excluded. Otherwise the entry is shown when the message counts as sent for the SENT
 * folder's id, or is scheduled. A click passes the message id, header Message-ID, reminder flag
 * and queued flag to the callback supplied through the assisted Factory.
 */
package to.go.bratanix.reminder

import androidx.databinding.ObservableBoolean
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import to.go.bratanix.message.UIMessage
import to.go.dordetro.FolderService
import to.go.dordetro.poko.FolderType
import to.go.ixvatra.poko.isFollowupReminderSet
import to.go.ixvatra.poko.isScheduled
import to.go.ixvatra.poko.isSent

class FollowupReminderMessageViewModel @AssistedInject constructor(
    private val folderService: FolderService,
    @Assisted private val uiMessage: UIMessage,
    @Assisted private val followupReminderClickListener: (String, String, Boolean, Boolean) -> Unit
) {
    val isFollowupReminderDialogVisible = ObservableBoolean()
    /**
     * A snapshot taken at construction; it is not refreshed if the message's reminder state
     * changes later.
     */
    val isFollowupReminderSet = ObservableBoolean(uiMessage.message.isFollowupReminderSet)

    init {
        isFollowupReminderDialogVisible.set(isFollowupReminderApplicable())
    }

    private fun isFollowupReminderApplicable(): Boolean {
        // followupReminderClickListener dereferences messageID with !!, so calling it for a
        // message rejected here for a null header throws.
        if (uiMessage.message.isDraft || uiMessage.message.headers.messageID == null) {
            return false
        }

        if (!uiMessage.shouldExpand) {
            return false
        }

        val message = uiMessage.message
        // getFolderSync may return null, in which case a null id is passed to isSent.
        val folderSync = folderService.getFolderSync(FolderType.SENT)

        return message.isSent(folderSync?.id) || uiMessage.message.isScheduled
    }

    /**
     * Reads the flags from uiMessage.message at click time rather than from the
     * isFollowupReminderSet field.
     */
    fun followupReminderClickListener() {
        followupReminderClickListener.invoke(
            uiMessage.message.id,
            uiMessage.message.headers.messageID!!,
            uiMessage.message.isFollowupReminderSet,
            uiMessage.message.queued
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(
            uiMessage: UIMessage,
            followupReminderClickListener: (String, String, Boolean, Boolean) -> Unit
        ): FollowupReminderMessageViewModel
    }
}
