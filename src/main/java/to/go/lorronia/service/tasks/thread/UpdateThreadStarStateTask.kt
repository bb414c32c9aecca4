/*
 * Stars or unstars a list of threads as one task.
 */
package to.go.lorronia.service.tasks.thread

import com.google.gson.annotations.SerializedName

import to.go.torvonex.task.Task
import to.go.obtelix.poko.ThreadInfo

data class UpdateThreadStarStateTask(
        @SerializedName("threadInfoList")
        val threadInfoList: List<ThreadInfo>,
        @SerializedName("star_state")
        val starState: Boolean
) : Task() {
    /**
     * Replacement depends only on the thread ids, not on starState, so a later task for the same
     * threads can supersede this one even if it flips the state.
     */
    override fun canBeReplacedByTask(task: Task): Boolean {
        if (task is UpdateThreadStarStateTask) {
            val thisThreadIds = this.threadInfoList.map { it.threadId }
            val otherThreadIds = task.threadInfoList.map { it.threadId }

            // Checking containment both ways compares ids as sets, so [x,y] matches [y,x,x], but
            // [x] does not match [x,y].
            return thisThreadIds.containsAll(otherThreadIds) && otherThreadIds.containsAll(thisThreadIds)
        }

        return false
    }
}
