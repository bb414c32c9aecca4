package to.go.torvonex.queue

import to.go.torvonex.task.Task

/**
 * Pairs a task with a stage; getRequestId delegates to the task.
 */
data class TaskStatus(val task: Task, val stage: ExecutionStage) {
    fun getRequestId() = task.getRequestId()
}
