/*
 * Bundles the sieve, transaction id, excluded ids and thread list that every bulk request body
 * draws from.
 */
package to.go.obvotia

import to.go.dordetro.poko.FolderType
import to.go.obtelix.ThreadSieve
import to.go.obtelix.poko.ThreadInfo

data class CommonBulkAttributes(
        val threadSieve: ThreadSieve,
        val transactionId: Long,
        val excludedIds: Set<Long>,
        val threadInfoList: List<ThreadInfo>) {

    /**
     * These three values are read from the sieve once at construction and are not part of the data
     * class equals or copy.
     */
    val sourceFolderId: Int = threadSieve.folderId
    val sourceFolderType: FolderType = threadSieve.folder.type
    val state: Int = threadSieve.state
}
