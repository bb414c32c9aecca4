/*
 * Pairs a retry attempt number with the error that caused it.
 */
package to.go.torvonex.scheduler

data class ExecutionCount(val count: Int, val throwable: Throwable)
