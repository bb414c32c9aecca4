/*
 * Holds the serialized data for scheduling a draft to be sent later: transaction id, time,
 * optional timezone and option, and whether to cancel on reply.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName
import to.go.alvalix.poko.Draft
import to.go.torvonex.task.Task
import to.talk.commons.enums.SelectedOption

data class ScheduleMessageTask(
    @SerializedName("draft") val draft: Draft,
    @SerializedName("transaction_id") val transactionId: Long,
    @SerializedName("time") val time: Long,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("selected_option") val selectedOption: SelectedOption?,
    @SerializedName("cancelOnRes") val cancelOnReply: Boolean
) : Task() {

    /**
     * A queued schedule request is never replaced by another task.
     */
    override fun canBeReplacedByTask(task: Task): Boolean {
        return false
    }
}
