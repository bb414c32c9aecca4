/*
 * Routes pushed tasks into the persisted TaskQueue or into UndoableTaskQueue, a holding area, and
 * reports each stage through TaskStatusManager. A timer drains the holding area into TaskQueue
 * once the undo window ends. Any new undoable or cancellable push, dismissUndo or popUndoable
 * drains it at once. Plain tasks pushed while tasks are held wait behind them so their order is
 * kept. buildQueue restores both queues from storage and merges any held tasks into the main
 * queue.
 */
package to.go.torvonex.queue

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit.SECONDS
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.velrelia.RemoteConfigManager
import to.go.torvonex.queue.ExecutionStage.DELETED
import to.go.torvonex.queue.ExecutionStage.IN_QUEUE
import to.go.torvonex.queue.ExecutionStage.UNDOABLE
import to.go.torvonex.task.CancellableTask
import to.go.torvonex.task.Task
import to.go.torvonex.task.UndoableTask
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

/*
 * QueueManager manages tasks based on local and remote toasts.
 * When a task comes, it can directly go into queue, or it can go through undoableTaskQueue.
 * For the local queue, to keep it consistent with toasts, tasks inside undoableTaskQueue must be put into normal queue in the order they are put into queue.
 */
@SessionScope
class QueueManager @Inject constructor(private val taskQueue: TaskQueue,
                                       private val undoableTaskQueue: UndoableTaskQueue,
                                       private val taskStatusManager: TaskStatusManager,
                                       private val remoteConfigManager: RemoteConfigManager
) {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger(QueueManager::class.java, "queueManager")
        /**
         * Seconds before a cancellable task is removed, unless it is then at the front of the
         * queue.
         */
        private const val CANCELLABLE_TASK_TIMEOUT = 30L
        private const val DEFAULT_UNDO_TIME_LIMIT = 5L
    }

    /**
     * Only the latest undo timer is kept. Every drain disposes it so an earlier timer cannot fire
     * after a later drain.
     */
    private var disposableMover: Disposable? = null

    /**
     * In seconds; falls back to 5 when the config or its duration is null.
     */
    private val undoDuration: Long
        get() = remoteConfigManager.constantsConfig?.defaultToastDurationInSeconds ?: DEFAULT_UNDO_TIME_LIMIT

    fun buildQueue() {
        taskQueue.buildQueue()
        undoableTaskQueue.buildQueue()
        taskQueue.addAll(undoableTaskQueue.popAll())
    }

    /**
     * Takes a task out of the holding area, marks it DELETED, and then drains whatever is still
     * held into TaskQueue.
     */
    fun popUndoable(): UndoableTask {
        val undoableTask = undoableTaskQueue.pop()
        taskStatusManager.updateStage(undoableTask, DELETED)
        moveToTaskQueue()
        return undoableTask
    }

    fun dismissUndo() = moveToTaskQueue()

    fun push(task: Task) {
        logger.debug("Pushing task to the end of the queue, $task")

        when (task) {
            is UndoableTask -> {
                // Earlier held tasks are drained first, so this task lands behind them and only it
                // can still be undone.
                moveToTaskQueue()
                // Tasks undone on the server skip the holding area and are queued at once.
                if (task.undoRemotely) {
                    taskQueue.add(task)
                    taskStatusManager.updateStage(task, IN_QUEUE)
                } else {
                    undoableTaskQueue.add(task)
                    taskStatusManager.updateStage(task, UNDOABLE)
                    // After undoDuration seconds the held tasks are drained on the single
                    // scheduler, unless a drain happens sooner and disposes this timer.
                    disposableMover = Observable.timer(undoDuration, SECONDS)
                            .observeOn(Schedulers.single())
                            .subscribe { moveToTaskQueue() }
                }
            }
            is CancellableTask -> {
                moveToTaskQueue()
                taskQueue.add(task)
                taskStatusManager.updateStage(task, IN_QUEUE)
                // This timer is not kept, so it always fires. By then the task may be gone or at
                // the front, and then removeCancellableTask leaves it alone.
                Observable.timer(CANCELLABLE_TASK_TIMEOUT, SECONDS)
                        .observeOn(Schedulers.single())
                        .subscribe{
                            removeCancellableTask(task.getRequestId())
                        }
            }
            else -> {
                // Held behind a pending undoable task to keep push order, though it is already
                // reported as IN_QUEUE.
                if (undoableTaskQueue.isNotEmpty()) {
                    undoableTaskQueue.add(task)
                } else {
                    taskQueue.add(task)
                }
                taskStatusManager.updateStage(task, IN_QUEUE)
            }
        }
    }

    fun taskStream() = taskQueue.taskStream()

    fun removeAll(tasks: List<Task>) = taskQueue.removeAll(tasks)

    fun hasTask(task: Task) = taskQueue.hasTask(task)

    fun removeCancellableTask(taskId: String) {
        val task = taskQueue.getTask(taskId)
        // A task at the front of the queue is never removed here, and neither is a task that is
        // not cancellable.
        if (task != null && task is CancellableTask && !taskQueue.isTaskAtFront(task)) {
            taskStatusManager.updateStage(task, DELETED)
            removeAll(listOf(task))
        }
    }

    fun onDependencyFailure(failedTask: Task) {
        taskQueue.onDependencyFailure(failedTask)
        undoableTaskQueue.onDependencyFailure(failedTask)
    }

    private fun moveToTaskQueue() {
        logger.debug("Move all tasks in undoable task queue to task queue")
        disposableMover?.dispose()
        val undoableTasks = undoableTaskQueue.popAll()
        logger.debug("Tasks in undo queue: $undoableTasks")

        // Only the first drained task is updated, and only if it is undoable. For held [U1, P1],
        // U1 becomes IN_QUEUE and P1 keeps the IN_QUEUE it got when pushed.
        undoableTasks.firstOrNull()?.let {
            if (it is UndoableTask) {
                taskStatusManager.updateStage(it, IN_QUEUE)
            }
        }

        taskQueue.addAll(undoableTasks)
    }
}
