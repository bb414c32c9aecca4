package to.go.bratanix.home.thread

import to.go.obvotia.BulkAction

/**
 * The fast bulk action was handed to the data service.
 */
data class FastMove(val bulkAction: BulkAction, val threadCount: Int) : BulkActionComplete()
