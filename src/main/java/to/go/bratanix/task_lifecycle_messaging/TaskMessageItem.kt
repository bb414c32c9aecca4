/*
 * Holds one snackbar entry: request id, display text, its task, and whether the undo and view
 * actions show.
 */
package to.go.bratanix.task_lifecycle_messaging

import to.go.torvonex.task.Task

data class TaskMessageItem(val id: String,
                           val message: String,
                           val task: Task,
                           val showUndoAndViewMessage: Boolean)
