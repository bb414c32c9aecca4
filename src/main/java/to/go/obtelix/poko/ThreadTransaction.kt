/*
 * Pairs a thread id with a transaction id; both are required, non-null Long values.
 */
package to.go.obtelix.poko

data class ThreadTransaction(
        val id: Long,
        val transactionId: Long
)
