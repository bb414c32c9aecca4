/*
 * Mutable sync bookkeeping: a cursor and an integer state, both starting at zero.
 */
package to.go.obtelix

data class ThreadSyncData(var lastSyncCursor: Long = 0,
                          var syncState: Int = 0)
