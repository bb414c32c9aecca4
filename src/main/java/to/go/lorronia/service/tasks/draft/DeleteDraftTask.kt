/*
 * Task payload for deleting a draft, with its transaction id. It never yields to another task.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName
import to.go.alvalix.poko.Draft
import to.go.torvonex.task.Task

internal data class DeleteDraftTask(
        @SerializedName("draft") val draft: Draft,
        @SerializedName("transaction_id") val transactionId: Long) : Task() {

    override fun canBeReplacedByTask(task: Task) = false
}
