/*
 * Serves search two ways: a remote API call passed through toHot, and a local index in SearchDao.
 * Messages and threads are turned into SearchStoreEntry rows, with HTML bodies reduced to plain
 * text and sender emails joined into one string. Most write and delete calls come as an async form
 * and a Sync form that use different DAO methods.
 */
package to.go.bratanix.search

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observables.ConnectableObservable
import org.jsoup.Jsoup
import to.go.bratanix.search.local.SearchDao
import to.go.bratanix.search.local.SearchStoreEntry
import to.go.synetra.scope.SessionScope
import to.go.ixvatra.poko.Message
import to.go.obtelix.poko.Thread
import to.talk.commons.retrofit.toHot
import javax.inject.Inject

@SessionScope
class SearchService @Inject constructor(private val searchAPI: ISearchAPI, private val searchDao: SearchDao) {
  fun searchThreadsRemotely(query: String) = searchAPI.searchThreads(SearchQuery(query)).toHot()

  // Wrapped in wildcards for a substring match
  fun searchThreadsLocally(query: String): Single<List<Thread>> = searchDao.searchMessages("%$query%")

  /**
   * Only messages whose isDraft is exactly false are indexed, so drafts never reach the local
   * table.
   */
  fun storeMessages(messages: List<Message>) = searchDao.replaceOrInsertAsync(messages.filter { it.isDraft == false }.map { getSearchStoreEntry(it) })

  /**
   * Deleting by message id before inserting means storing the same message again replaces its old
   * row.
   */
  fun storeMessageSync(message: Message) {
    searchDao.deleteEntries(listOf(message.id))
    searchDao.insertAll(listOf(getSearchStoreEntry(message)))
  }

  fun storeThreads(threads: List<Thread>) = searchDao.insertAllAsync(threads.map { getSearchStoreEntry(it) })

  fun storeThreadSync(thread: Thread) {
    searchDao.insertAll(listOf(getSearchStoreEntry(thread)))
  }

  fun purgeData() = searchDao.purgeAsync()

  fun deleteThread(threadID: Long) = searchDao.deleteThreadAsync(threadID)

  fun deleteThreadSync(threadId: Long) = searchDao.deleteThread(threadId)

  fun deleteMessage(messageID: String) = searchDao.deleteMessageAsync(messageID)

  fun deleteMessageSync(messageId: String) = searchDao.deleteMessage(messageId)

  /**
   * For example, a body of "<p>Hi <b>there</b></p>" is stored as "Hi there", a null body becomes
   * empty text, and fromAddress is the list's toString, such as "[a, b]".
   */
  private fun getSearchStoreEntry(message: Message) = SearchStoreEntry(
    threadID = message.threadId,
    messageID = message.id,
    snippet = message.snippet,
    body = extractBody(message.body ?: ""),
    fromAddress = message.from.map { it.email }.toString()
  )

  private fun getSearchStoreEntry(thread: Thread) = SearchStoreEntry(
    threadID = thread.id,
    subject = thread.subject,
    snippet = thread.snippet,
    fromAddress = thread.threadParticipant.from.map { it.email }.toString()
  )

  private fun extractBody(html: String) = Jsoup.parse(html).text()
}
