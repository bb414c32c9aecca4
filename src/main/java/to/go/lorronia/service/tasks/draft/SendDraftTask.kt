/*
 * Undoable task that carries a draft to send. The transient fields are not serialized, isOnline
 * falls back to false, and revertInRemote is serialized but set only inside the class.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName
import to.go.alvalix.poko.Draft
import to.go.torvonex.task.Task
import to.go.torvonex.task.UndoableTask

data class SendDraftTask(
    @SerializedName("draft") val draft: Draft,
    @SerializedName("transaction_id") val transactionId: Long,
    @Transient val eventId: String?,
    @Transient private val isOnline: Boolean?,
    @Transient val hasAttachments: Boolean?,
) : UndoableTask(isOnline ?: false) {
    @SerializedName("should_revert")
    var revertInRemote = false
        private set

    /**
     * Only a failed attachment upload for the same message id marks this send for remote revert.
     */
    override fun prepareForDependencyFailure(task: Task) {
        if (task is UploadAttachmentTask && task.draft.messageId == draft.messageId) {
            revertInRemote = true
        }
    }
}
