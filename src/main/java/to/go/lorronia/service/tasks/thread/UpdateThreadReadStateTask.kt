/*
 * Marks a list of threads read or unread as one task.
 */
package to.go.lorronia.service.tasks.thread

import com.google.gson.annotations.SerializedName

import to.go.torvonex.task.Task
import to.go.obtelix.poko.ThreadInfo

data class UpdateThreadReadStateTask(
        @SerializedName("threadInfoList")
        val threadInfoList: List<ThreadInfo>,
        @SerializedName("unread_state")
        val unreadState: Boolean
) : Task() {
    /**
     * Replacement depends only on the thread ids, not on unreadState, so a later task for the same
     * threads can supersede this one even if it flips the state.
     */
    override fun canBeReplacedByTask(task: Task): Boolean {
        if (task is UpdateThreadReadStateTask) {
            val thisThreadIds = this.threadInfoList.map { it.threadId }
            val otherThreadIds = task.threadInfoList.map { it.threadId }

            // Checking containment both ways compares ids as sets, so order and duplicates don't
            // matter: [a,b] and [b,a,a] match, but [a] and [a,b] do not.
            return thisThreadIds.containsAll(otherThreadIds) && otherThreadIds.containsAll(thisThreadIds)
        }

        return false
    }
}
