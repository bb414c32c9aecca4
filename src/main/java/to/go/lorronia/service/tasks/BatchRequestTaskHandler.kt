/*
 * Decides which queued tasks may be grouped into one batch request, wraps a task list into a
 * BatchRequestTask, and unwraps it back into its parts. Only the listed thread edits, and drafts
 * that have a server thread id, qualify.
 */
package to.go.lorronia.service.tasks

import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.tasks.draft.DeleteDraftTask
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.lorronia.service.tasks.thread.PermanentDeleteThreadTask
import to.go.lorronia.service.tasks.thread.UpdateThreadPriorityTask
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask
import to.go.torvonex.BatchTaskHandler
import to.go.torvonex.task.Task

import javax.inject.Inject

@SessionScope
class BatchRequestTaskHandler @Inject constructor() : BatchTaskHandler {

    /**
     * The && binds tighter than ||, so the server-thread-id check applies to draft deletes alone.
     */
    override fun isBatchable(task: Task) = task is DeleteThreadTask
        || task is UpdateThreadReadStateTask
        || task is UpdateThreadStarStateTask
        || task is MoveThreadTask
        || task is PermanentDeleteThreadTask
        || task is UpdateThreadPriorityTask
        || task is DeleteDraftTask && task.draft.isServerThreadIdPresent()

    override fun isBatchTask(task: Task) = task is BatchRequestTask

    override fun batch(tasks: List<Task>): Task {
        // Only the first task is tested; if it qualifies the whole list is wrapped, otherwise only
        // the first task is returned, and an empty list makes first() throw.
        val firstTask = tasks.first()

        return when {
            isBatchable(firstTask) -> BatchRequestTask(tasks)
            else -> firstTask
        }
    }

    /**
     * Inverse of batch: any task that is not a batch comes back as a one-element list.
     */
    override fun split(task: Task) = when (task) {
        is BatchRequestTask -> task.tasks
        else -> listOf(task)
    }
}
