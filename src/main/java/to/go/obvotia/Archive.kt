/*
 * A data-free singleton case of the BulkAction hierarchy, named Archive.
 */
package to.go.obvotia

object Archive : BulkAction()
