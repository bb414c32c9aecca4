/*
 * Describes moving a list of threads into one destination folder, stored with Gson under the given
 * field names.
 */
package to.go.lorronia.service.tasks.thread

import com.google.gson.annotations.SerializedName
import to.go.dordetro.poko.Folder
import to.go.torvonex.task.Task
import to.go.torvonex.task.UndoableTask
import to.go.obtelix.poko.ThreadInfo

data class MoveThreadTask(
  @SerializedName("threadInfoList")
  val threadInfoList: List<ThreadInfo>,
  @SerializedName("destination_folder")
  val destinationFolder: Folder
) : UndoableTask() {

  /**
   * Gson skips transient fields, so this undo map is lost if the task is serialized and read back.
   */
  @Transient
  var threadIdFolderIdsMap: Map<Long, MoveThreadState>? = null

  // Replaceable when both tasks cover the same set of thread ids.
  override fun canBeReplacedByTask(task: Task): Boolean {
    if (task !is MoveThreadTask) return false

    val currentThreadIds = threadInfoList.map(ThreadInfo::threadId)
    val otherThreadIds = task.threadInfoList.map(ThreadInfo::threadId)

    // The two-way containsAll ignores order, duplicates and the destination folder, so [1, 2, 2]
    // and [2, 1] match.
    return currentThreadIds.containsAll(otherThreadIds) && otherThreadIds.containsAll(currentThreadIds)
  }
}
