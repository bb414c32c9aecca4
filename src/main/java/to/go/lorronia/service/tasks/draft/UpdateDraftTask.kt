/*
 * Queued task that updates a draft, holding the draft and a transaction id under Gson names.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName
import to.go.alvalix.poko.Draft
import to.go.torvonex.task.Task

data class UpdateDraftTask(
    @SerializedName("draft") val draft: Draft,
    @SerializedName("transaction_id") val transactionId: Long
) : Task() {
    /**
     * True only for a send, delete, update or schedule task whose draft equals this one.
     */
    override fun canBeReplacedByTask(task: Task) =
        task is SendDraftTask && draft == task.draft ||
        task is DeleteDraftTask && draft == task.draft ||
        task is UpdateDraftTask && draft == task.draft ||
        task is ScheduleMessageTask && draft == task.draft
}
