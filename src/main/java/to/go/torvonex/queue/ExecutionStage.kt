/*
 * Stages a task moves through, as published by TaskStatusManager events.
 */
package to.go.torvonex.queue

enum class ExecutionStage {
    PRE_LOCAL, UNDOABLE, IN_QUEUE, EXECUTING, REMOTELY_EXECUTED, DELETED, FAILED
}
