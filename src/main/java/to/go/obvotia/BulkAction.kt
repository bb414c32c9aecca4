/*
 * Root of a closed set of bulk action cases; subclasses must share this package and module.
 */
package to.go.obvotia

sealed class BulkAction
