/*
 * Keeps an ordered in-memory list of tasks that is written to TaskStore under one key after each
 * add, popAll and dependency-failure update, and read back by buildQueue. Tasks leave from the
 * front one at a time through pop, or all at once through popAll.
 */
package to.go.torvonex.queue

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.torvonex.task.Task
import to.go.torvonex.task.UndoableTask
import to.talk.logging.LoggerFactory

@SessionScope
class UndoableTaskQueue @Inject constructor(private val taskStore: TaskStore){

    private val taskList: MutableList<Task> = mutableListOf()

    fun buildQueue() {
        logger.debug("before building undoable task queue: $taskList")
        // Appends rather than replaces, so tasks added before this call stay ahead of the stored
        // ones.
        taskList += taskStore.getStoredTasks(UNDO_STORE_KEY) as Collection<Task>
        logger.debug("build undoable task queue from store: $taskList")
    }

    fun add(task: Task) {
        logger.debug("add task: $task")
        taskList.add(task)
        persist()
    }

    /**
     * Removes the head task and throws on an empty list, so callers can check isNotEmpty first.
     */
    fun pop() = taskList.removeAt(0) as UndoableTask

    fun popAll(): List<Task> {
        // The snapshot is taken before clear so the returned list keeps the tasks, and the now
        // empty list is then persisted.
        val immutableTaskList = taskList.toList()
        logger.debug("Popping all tasks: $immutableTaskList")
        taskList.clear()
        persist()
        return immutableTaskList
    }

    fun onDependencyFailure(failedTask: Task) {
        // Each queued task adjusts itself for the failed one before the changed list is saved.
        taskList.forEach { it.prepareForDependencyFailure(failedTask) }
        persist()
    }

    fun isNotEmpty() = taskList.isNotEmpty()

    private fun persist() {
        logger.debug("UndoQueue tasks : $taskList")
        taskStore.persistTasks(taskList, UNDO_STORE_KEY)
    }

    companion object {
        private const val UNDO_STORE_KEY = "undoable_task_queue_key"
        private val logger = LoggerFactory.getLogger(UndoableTaskQueue::class.java,"undo-queue")

    }
}
