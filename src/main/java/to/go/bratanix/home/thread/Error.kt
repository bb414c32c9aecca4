/*
 * Shared failure result for a bulk action.
 */
package to.go.bratanix.home.thread

object Error : BulkActionComplete()
