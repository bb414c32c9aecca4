package to.go.torvonex.task

/**
 * An [UndoableTask] is an optimistically run task. Once its initial [UndoableTaskWorker.doLocal]
 * operation is complete, the execution progresses with [UndoableTaskWorker.doRemote].
 * It can be undone through [UndoableTaskWorker.undo].
 */
abstract class UndoableTask @JvmOverloads constructor(val undoRemotely: Boolean = false) : Task() {

    /**
     * Never replaceable by another task. Retries and persistence keep Task's defaults.
     */
    override fun canBeReplacedByTask(task: Task): Boolean {
        return false
    }
}
