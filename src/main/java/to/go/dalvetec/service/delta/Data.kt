/*
 * Turns a bulk-task reply into a starting BulkAction for the given flow, or null when absent.
 */
package to.go.dalvetec.service.delta

fun BulkTaskResponse.toBulkAction(flow: BulkAction.Flow): BulkAction? {
        if (!present) {
               return null
               }
        return BulkAction(
                flow,
                Action.Start,
                opTypes!!,
                state!!
        )
}
