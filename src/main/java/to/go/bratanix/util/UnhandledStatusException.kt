/*
 * Thrown for a task status whose stage a caller does not handle. The message includes both the
 * stage and the whole status.
 */
package to.go.bratanix.util

import to.go.torvonex.queue.TaskStatus

class UnhandledStatusException(taskStatus: TaskStatus) : IllegalStateException(
    "unhandled stage: ${taskStatus.stage} for status: $taskStatus"
)
