/*
 * Declares how tasks are combined into one batch task and split back apart.
 */
package to.go.torvonex

import to.go.torvonex.task.Task

interface BatchTaskHandler {
    fun batch(tasks: List<Task>): Task
    fun isBatchTask(task: Task): Boolean
    fun isBatchable(task: Task): Boolean
    fun split(task: Task): List<Task>
}
