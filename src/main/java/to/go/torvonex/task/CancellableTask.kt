/*
 * Base for tasks with no retries that are not persisted and are never replaced.
 */
package to.go.torvonex.task

abstract class CancellableTask : Task(maxRetries = 0, isPersistable = false) {

    final override fun canBeReplacedByTask(task: Task): Boolean {
        return false
    }
}
