/*
 * An undoable task listing the threads to delete, serialized under the threadInfoList key.
 */
package to.go.lorronia.service.tasks.thread

import com.google.gson.annotations.SerializedName
import to.go.torvonex.task.Task
import to.go.torvonex.task.UndoableTask
import to.go.obtelix.poko.ThreadInfo

data class DeleteThreadTask (
        @SerializedName("threadInfoList")  val threadInfoList: List<ThreadInfo>
) : UndoableTask() {
    /**
     * Gson skips transient fields, so this map is left out when the task is serialized.
     */
    @Transient
    var threadIdFolderIdsMap: Map<Long, MoveThreadState>? = null

    override fun canBeReplacedByTask(task: Task): Boolean {
        return false
    }
}
