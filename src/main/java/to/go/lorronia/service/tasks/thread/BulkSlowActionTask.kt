/*
 * Holds the inputs of a cancellable bulk thread action: the action, its shared attributes and a
 * thread count.
 */
package to.go.lorronia.service.tasks.thread

import to.go.obvotia.BulkAction
import to.go.obvotia.CommonBulkAttributes
import to.go.torvonex.task.CancellableTask

data class BulkSlowActionTask(
        val action: BulkAction,
        val commonAttributes : CommonBulkAttributes,
        val threadCount: Int
) : CancellableTask() {
}
