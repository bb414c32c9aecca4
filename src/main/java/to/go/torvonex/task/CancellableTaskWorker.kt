/*
 * Marks a task worker that handles only CancellableTask subtypes.
 */
package to.go.torvonex.task

interface CancellableTaskWorker<T : CancellableTask> : TaskWorker<T>
