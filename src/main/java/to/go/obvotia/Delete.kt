/*
 * A data-free singleton case of BulkAction named Delete, separate from PermanentDelete.
 */
package to.go.obvotia

object Delete : BulkAction()
