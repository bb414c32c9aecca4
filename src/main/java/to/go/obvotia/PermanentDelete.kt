/*
 * A data-free singleton case of BulkAction named PermanentDelete.
 */
package to.go.obvotia

object PermanentDelete : BulkAction()
