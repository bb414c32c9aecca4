/*
 * Pairs a Task subclass with a set of execution stages, and the two are compared by value.
 */
package to.go.bratanix.util

import to.go.torvonex.queue.ExecutionStage
import to.go.torvonex.task.Task

data class Filter (
    val clazz: Class<out Task>,
    val stages: Set<ExecutionStage>
)
