/*
 * Outcomes a task worker reports for one run of a task.
 */
package to.go.torvonex.task

/**
 * Outcome of a task's remote execution. Success and Failure take the task off the queue; Retrial
 * keeps it queued for a later run.
 */
enum class Result {
    Success,
    Failure,
    Retrial
}
