/*
 * Keeps an ordered in-memory task list mirrored to TaskStore under one key. Each add or remove
 * persists the whole list and emits a copied snapshot on a BehaviorSubject. onDependencyFailure
 * changes tasks without saving or emitting. taskStream samples the subject every 100 ms, so quick
 * changes collapse to the latest snapshot. Adding a task first drops any tasks it can replace.
 */
package to.go.torvonex.queue

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.torvonex.task.Task
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class TaskQueue @Inject constructor(private val taskStore: TaskStore) {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger(TaskQueue::class.java, "queue")
        private const val STORE_KEY = "task_queue_key"
    }

    private val taskList: MutableList<Task> = mutableListOf()
    private val subject: BehaviorSubject<List<Task>> = BehaviorSubject.create()

    fun taskStream(): Observable<List<Task>> = subject.sample(100, TimeUnit.MILLISECONDS, true)

    fun buildQueue() {
        logger.debug("before building task queue: $taskList")
        // Appends stored tasks to whatever is already in memory, so a second call would duplicate
        // them.
        taskList.addAll(taskStore.getStoredTasks(STORE_KEY))
        subject.onNext(taskList.toList())
        logger.debug("build task queue from store: $taskList")
    }

    fun hasTask(task: Task) = taskList.contains(task)

    fun getTask(taskId: String) = taskList.find { it.getRequestId() == taskId }

    fun add(task: Task, push: Boolean = true) {
        logger.debug("add task: $task")
        // A replaced task is dropped and the new one goes to the end, so a replacement also moves
        // to the back.
        taskList.removeAll { it.canBeReplacedByTask(task) }
        taskList.add(task)

        if (push) {
            saveTasksAndPushUpdate()
        }
    }

    fun addAll(tasks: List<Task>) {
        // The batch is persisted and emitted once rather than once for each task.
        tasks.forEach { add(it, push = false) }
        saveTasksAndPushUpdate()
    }

    private fun remove(task: Task, push: Boolean = true) {
        logger.debug("remove task on complete: $task")
        taskList.remove(task)

        if (push) {
            saveTasksAndPushUpdate()
        }
    }

    fun removeAll(tasks: List<Task>) {
        tasks.forEach { remove(it, push = false) }
        saveTasksAndPushUpdate()
    }

    fun onDependencyFailure(failedTask: Task) {
        // Tasks are changed in place; the store and stream are not updated until the next add or
        // remove.
        taskList.forEach { it.prepareForDependencyFailure(failedTask) }
    }

    fun isTaskAtFront(task: Task) = taskList.firstOrNull() == task

    private fun saveTasksAndPushUpdate() {
        logger.debug("saved and pushed tasks : $taskList")

        taskStore.persistTasks(taskList, STORE_KEY)
        // A copy is emitted so later changes to taskList do not alter snapshots subscribers
        // already hold.
        subject.onNext(taskList.toList())
    }
}
