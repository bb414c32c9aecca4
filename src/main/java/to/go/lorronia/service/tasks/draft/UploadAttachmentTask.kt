/*
 * Queued upload of one local file to a draft; it can be replaced only by a delete task for an
 * equal draft.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName
import to.go.alvalix.poko.Draft
import to.go.torvonex.task.Task

data class UploadAttachmentTask(
    @SerializedName("draft") val draft: Draft,
    @SerializedName("localFileId") val localFileId: String
) : Task() {
    override fun canBeReplacedByTask(task: Task): Boolean {
        return task is DeleteDraftTask && task.draft == draft
    }
}
