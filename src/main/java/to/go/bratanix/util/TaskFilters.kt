/*
 * Defines the task-type and execution-stage pairs used to pick which task statuses to publish.
 * Each property is a getter that builds a new Filter on every read.
 */
package to.go.bratanix.util

import to.go.lorronia.service.tasks.draft.ScheduleMessageTask
import to.go.lorronia.service.tasks.draft.SendDraftTask
import to.go.lorronia.service.tasks.thread.BulkSlowActionTask
import to.go.torvonex.queue.ExecutionStage
import to.go.torvonex.task.CancellableTask
import to.go.torvonex.task.UndoableTask

object TaskFilters {
    /**
     * Matches any UndoableTask subtype while it is undoable, queued or deleted.
     */
    val undoFilter: Filter
        get() = Filter(
            UndoableTask::class.java,
            setOf(ExecutionStage.UNDOABLE, ExecutionStage.IN_QUEUE, ExecutionStage.DELETED)
        )

    val scheduleMessageFilter: Filter
        get() = Filter(ScheduleMessageTask::class.java, setOf(ExecutionStage.PRE_LOCAL))

    val sendingFailedFilter: Filter
        get() = Filter(SendDraftTask::class.java, setOf(ExecutionStage.DELETED))

    /**
     * Covers both outcomes of a bulk slow action: remotely executed or failed.
     */
    val bulkSlowActionCompleteFilter: Filter
        get() = Filter(
            BulkSlowActionTask::class.java,
            setOf(ExecutionStage.REMOTELY_EXECUTED, ExecutionStage.FAILED)
        )

    /**
     * Matches any CancellableTask from the pre-local stage through executing, deleted, remotely
     * executed and failed.
     */
    val cancellableFilter: Filter
        get() = Filter(
            CancellableTask::class.java,
            setOf(
                ExecutionStage.PRE_LOCAL,
                ExecutionStage.EXECUTING,
                ExecutionStage.DELETED,
                ExecutionStage.REMOTELY_EXECUTED,
                ExecutionStage.FAILED
            )
        )
}
