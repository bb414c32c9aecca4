/*
 * Contract for scheduling a task with its worker and a retry predicate, returning an outcome
 * handle.
 */
package unnamed

interface TaskScheduler {

    fun <T : BackgroundTask> schedule(task: T, worker: TaskWorker<T>, shouldRetry: (T) -> Boolean): TaskHandle<TaskOutcome>

}
