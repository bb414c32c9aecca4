/*
 * Task wrapping several tasks so they are sent as one batch.
 */
package to.go.lorronia.service.tasks

import to.go.torvonex.task.Task

data class BatchRequestTask(val tasks: List<Task>) : Task() {
    override fun canBeReplacedByTask(task: Task) = false
}
