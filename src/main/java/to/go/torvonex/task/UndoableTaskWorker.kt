package to.go.torvonex.task

interface UndoableTaskWorker<T : UndoableTask> : TaskWorker<T> {

    /**
     * Called on an io thread with the task returned by popUndoable.
     */
    fun undo(task: T)
}
