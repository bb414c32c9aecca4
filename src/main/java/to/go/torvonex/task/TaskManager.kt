/*
 * Runs tasks in two phases. addTask performs a worker's local step and then pushes the task into
 * the queue. schedule listens to the queue's stream, batches tasks from its head and submits one
 * batch at a time. Queue access and the isExecuting flag stay on the single-thread scheduler,
 * while remote work and undo run on io.
 */
package to.go.torvonex.task

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.torvonex.BatchTaskHandler
import to.go.torvonex.queue.ExecutionStage
import to.go.torvonex.queue.QueueManager
import to.go.torvonex.queue.TaskStatusManager
import to.go.torvonex.scheduler.IScheduler
import to.talk.logging.LoggerFactory

@SessionScope
class TaskManager @Inject constructor(
        private val queueManager: QueueManager,
        private val scheduler: IScheduler,
        private val batchTaskHandler: BatchTaskHandler,
        private val taskStatusManager: TaskStatusManager,
        private val taskWorkers: @JvmSuppressWildcards Map<Class<out Task>, TaskWorker<out Task>>) {

    /**
     * True while a batch is in flight. Stream emissions that arrive meanwhile are dropped, and
     * removeTasksOnResult clears the flag.
     */
    private var isExecuting = false

    init {
        // This and the subscription in schedule both go to the single-thread scheduler, and queue
        // building is queued first.
        runOnSingleThread().subscribe { queueManager.buildQueue() }
        schedule()
    }

    fun addTask(task: Task) {
        // The stage is set before the worker lookup, so a task with no worker keeps PRE_LOCAL and
        // is never queued.
        taskStatusManager.updateStage(task, ExecutionStage.PRE_LOCAL)
        val taskWorker = findWorker(task) ?: return

        // If doLocal fails, the push is skipped and only a log line remains.
        taskWorker.doLocal(task)
                .doOnSubscribe { logger.debug("do local: $task") }
                .observeOn(Schedulers.single())
                .andThen(Completable.fromAction { queueManager.push(task) })
                .subscribe({ logger.debug("Task local completed: $task") }, { logger.debug("Task local failed: $task", it) })
    }

    fun undo() {
        Observable.fromCallable { queueManager.popUndoable() }
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.io())
                .subscribe { task ->
                    logger.debug("Undoing task : $task")
                    val worker = findWorker(task) as UndoableTaskWorker<UndoableTask>
                    worker.undo(task)
                }
    }

    fun dismissUndo() {
        Observable.fromCallable { queueManager.dismissUndo() }
                .subscribeOn(Schedulers.single())
                .subscribe(
                        { logger.debug("Dismissed undo") },
                        { logger.debug("Error dismissing undo: $it") }
                )
    }

    fun cancel(taskId: String) {
        queueManager.removeCancellableTask(taskId)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Task> findWorker(task: T): TaskWorker<T>? {
        // Looks up the task's exact runtime class, so a subclass with no entry of its own gets
        // null.
        return taskWorkers[task::class.java] as? TaskWorker<T>
    }

    private fun schedule() {
        queueManager.taskStream()
                .filter { t -> t.isNotEmpty() }
                .filter { _ -> !isExecuting }
                .doOnNext { isExecuting = true }
                .flatMapSingle { tasks ->
                    logger.debug("batching tasks: $tasks")
                    // Takes the run of batchable tasks from the queue's head. For example, [A, B,
                    // C] with only C unbatchable gives batch([A, B]), while [C, A] falls back to
                    // batch([C]).
                    Observable.fromIterable(tasks)
                            .takeWhile { batchTaskHandler.isBatchable(it) }
                            .defaultIfEmpty(tasks.first())
                            .toList()
                            .map { batchTaskHandler.batch(it) }
                            .doOnSuccess { logger.debug("batched task: $it") }
                }
                .concatMapCompletable { task ->
                    val worker = findWorker(task) ?: run {
                        logger.error("Task worker not found. Skipping task: $task")
                        // Without a worker, the batch's tasks are removed as failures, which also
                        // clears isExecuting.
                        return@concatMapCompletable removeTasksOnResult(batchTaskHandler.split(task), Result.Failure)
                    }

                    taskStatusManager.updateStage(task, ExecutionStage.EXECUTING)
                    // Remote errors become Failure, and the onErrorComplete below keeps the outer
                    // stream alive after any error during removal.
                    scheduler.submit(task, worker, ::shouldRetry)
                            .observeOn(Schedulers.single())
                            .onErrorReturn {
                                logger.error("Failed to execute task: $task", it)
                                Result.Failure
                            }
                            .flatMapCompletable { result -> removeTasksOnResult(batchTaskHandler.split(task), result) }
                            .onErrorComplete()
                }
                .subscribeOn(Schedulers.single())
                .subscribe({}, { logger.error(it) })
    }

    private fun shouldRetry(task: Task): Boolean {
        // Batch tasks stay eligible for retry. A plain task is retried only while it is still in
        // the queue.
        return batchTaskHandler.isBatchTask(task) || queueManager.hasTask(task)
    }

    private fun removeTasksOnResult(tasks: List<Task>, result: Result): Completable {
        // Retrial also maps to FAILED here, but the stage is applied only for Success and Failure.
        val stage = if (result == Result.Success) ExecutionStage.REMOTELY_EXECUTED else ExecutionStage.FAILED

        if (result == Result.Failure) {
            // Dependants are reverted when this Completable is built, before the removal runs.
            tasks.forEach { revertDependantTasksOnFailure(it) }
        }

        return Completable.fromAction {
            logger.debug("Task executed with result: $result, $tasks")
            // On Retrial the tasks stay queued and are picked up only by a later stream emission.
            if (result != Result.Retrial) {
                queueManager.removeAll(tasks)
                tasks.forEach { taskStatusManager.updateStage(it, stage) }
            }
            isExecuting = false
            // The removal's emission may have come while this batch still ran and been filtered out: the
            // tasks left in the queue are emitted again for the next batch.
            if (result != Result.Retrial) {
                queueManager.removeAll(emptyList())
            }
        }
    }

    private fun revertDependantTasksOnFailure(task: Task) {
        queueManager.onDependencyFailure(task)
    }

    private fun runOnSingleThread() = Observable.just("").observeOn(Schedulers.single())

    companion object {
        private val logger = LoggerFactory.getLogger(TaskManager::class.java, "task")
    }
}
