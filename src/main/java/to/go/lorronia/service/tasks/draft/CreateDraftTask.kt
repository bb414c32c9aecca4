/*
 * Task payload for creating a draft, serialized with Gson as a draft plus a transaction id.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName
import to.go.alvalix.poko.Draft
import to.go.torvonex.task.Task

internal data class CreateDraftTask(
        @SerializedName("draft") val draft: Draft,
        @SerializedName("transaction_id") val transactionId: Long) : Task() {

    /**
     * Only a delete task for an equal draft can replace this task.
     */
    override fun canBeReplacedByTask(task: Task) =
            task is DeleteDraftTask && draft == task.draft
}
