/*
 * Names the threads to delete for good from the folder of the given type, stored with Gson under
 * the given field names.
 */
package to.go.lorronia.service.tasks.thread

import com.google.gson.annotations.SerializedName
import to.go.dordetro.poko.FolderType
import to.go.torvonex.task.Task
import to.go.obtelix.poko.ThreadInfo

data class PermanentDeleteThreadTask(
  @SerializedName("folderType")
  val folderType: FolderType,
  @SerializedName("threadInfoList")
  val threadInfoList: List<ThreadInfo>
): Task() {
  /**
   * This always returns false, so no other task ever replaces a queued permanent delete.
   */
  override fun canBeReplacedByTask(task: Task): Boolean {
    return false
  }
}
