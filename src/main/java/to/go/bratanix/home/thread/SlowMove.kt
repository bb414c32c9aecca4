package to.go.bratanix.home.thread

import to.go.obvotia.BulkAction

/**
 * The slow bulk action was handed to the data service.
 */
data class SlowMove(val bulkAction: BulkAction, val threadCount: Int) : BulkActionComplete()
