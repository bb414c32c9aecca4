/*
 * Defines a local message search store whose subclass supplies blocking insert, delete and query
 * operations. The concrete methods here wrap those blocking calls in AsyncDb.writeCallable and
 * hand them back as Observables. replaceOrInsert combines a delete with an insert so entries are
 * replaced by message ID.
 */
package to.go.bratanix.search.local

import io.reactivex.Observable
import io.reactivex.Single
import to.go.obtelix.poko.Thread
import to.talk.commons.database.AsyncDb

abstract class SearchDao {
    abstract fun insertAll(searchStoreEntries: List<SearchStoreEntry>): List<Long>
    abstract fun purge(): Int
    abstract fun deleteThread(threadID: Long): Int
    abstract fun deleteMessage(messageID: String): Int
    abstract fun deleteEntries(messageIds: List<String>)
    abstract fun searchMessages(query: String): Single<List<Thread>>

    fun insertAllAsync(searchStoreEntry: List<SearchStoreEntry>): Observable<List<Long>> {
        return AsyncDb.writeCallable { insertAll(searchStoreEntry) }
    }
    fun purgeAsync(): Observable<Int> {
        return AsyncDb.writeCallable { purge() }
    }

    fun deleteThreadAsync(threadID: Long): Observable<Int> {
         return AsyncDb.writeCallable { deleteThread(threadID) }
    }

    fun deleteMessageAsync(messageID: String): Observable<Int> {
        return AsyncDb.writeCallable { deleteMessage(messageID = messageID) }
    }

    // Removes any existing entries for the same messages before inserting the new ones
    open fun replaceOrInsert(searchStoreEntries: List<SearchStoreEntry>): List<Long> {
        val messageIds = searchStoreEntries.map { it.messageID }
        // The delete must run before insertAll; in the other order the fresh rows would be removed
        // along with the stale ones.
        deleteEntries(messageIds)
        return insertAll(searchStoreEntries)
    }

    /**
     * Both steps of the replace go through a single writeCallable rather than two separate async
     * calls.
     */
    fun replaceOrInsertAsync(searchStoreEntries: List<SearchStoreEntry>): Observable<List<Long>> {
        return AsyncDb.writeCallable { replaceOrInsert(searchStoreEntries) }
    }
}
