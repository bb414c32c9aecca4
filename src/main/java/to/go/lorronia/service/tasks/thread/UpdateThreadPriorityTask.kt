/*
 * Holds a priority change for one thread as a task whose JSON keys come from the SerializedName
 * annotations.
 */
package to.go.lorronia.service.tasks.thread

import com.google.gson.annotations.SerializedName

import to.go.torvonex.task.Task
import to.go.obtelix.poko.ThreadInfo

data class UpdateThreadPriorityTask(
        @SerializedName("threadInfo")
        val threadInfo: ThreadInfo,
        @SerializedName("priority")
        val priority: Boolean,
        @SerializedName("ce")
        val contactEmails: List<String>? = null,

        @SerializedName("mve")
        val moveExisting: Boolean = false
) : Task() {
    /**
     * Returning false means no other queued task, even one for the same thread, can replace this
     * one.
     */
    override fun canBeReplacedByTask(task: Task) = false
}
