/*
 * Drives a thread search screen. Each query starts a local and a remote search and merges their
 * hits into the bound threads list. Local hits are shown when they arrive. Remote hits are kept in
 * currentResults and replace the list only when it is empty or when the refresh banner is clicked.
 * Observable flags for the header, remote progress, empty state and suggestions change as each
 * side finishes. The previous query's subscriptions are disposed before a new one starts, and
 * folder types loaded at construction decide each row's FolderType.
 */
package to.go.bratanix.search

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import to.go.bratanix.R
import to.go.bratanix.home.thread.ThreadItemViewModel
import to.go.bratanix.home.thread.ThreadItemViewModelContainer
import to.go.bratanix.home.thread.UiThread
import to.go.dordetro.FolderService
import to.go.dordetro.poko.FolderType
import to.go.solnenor.PerformanceTracker
import to.go.obtelix.poko.Thread
import to.talk.logging.LoggerFactory

class SearchActivityViewModel @Inject constructor(
    private val searchService: SearchService,
    val adapter: SearchAdapter<ThreadItemViewModel>,
    private val threadItemViewModelContainer: ThreadItemViewModelContainer,
    private val suggestionsService: SuggestionsService,
    private val folderService: FolderService,
    val searchSuggestionsAdapter: SearchSuggestionsAdapter,
    val performanceTracker: PerformanceTracker
): ViewModel() {
    val threads: ObservableArrayList<ThreadItemViewModel> = ObservableArrayList()
    val threadItemBinding: ItemBinding<ThreadItemViewModel> = ItemBinding.of(27, R.layout.thread_item_view)
    val showSearchHeader = ObservableBoolean()
    val searchingRemote = ObservableBoolean()
    val showEmptyState = ObservableBoolean()
    val showSearchSuggestions = ObservableBoolean(false)
    /**
     * True from the start of searchThreads until the local search emits. Together with
     * searchingRemote it gates the empty state.
     */
    private var searchingLocal = false

    /**
     * All three are disposed at the start of every search, so a timer or search from an earlier
     * query cannot change the lists or flags of the current one.
     */
    private var hideHeaderOnErrorDisposable: Disposable? = null
    private var localSearchDisposable: Disposable? = null
    private var remoteSearchDisposable: Disposable? = null
    /**
     * Latest remote hits, kept apart from threads so they can be shown later through
     * refreshBannerClicked.
     */
    val currentResults = ObservableArrayList<Thread>()

    val liveQuery: MutableLiveData<String> = MutableLiveData()
    /**
     * Filled asynchronously in init. Until then getFolderType returns INBOX for every thread.
     */
    private val folderIdTypeMap = mutableMapOf<Int, FolderType>()

    companion object {
        private val logger = LoggerFactory.getLogger(SearchActivityViewModel::class.java, "search")
    }

    init {
        suggestionsService.getAllSuggestions().run {
            searchSuggestionsAdapter.updateList(this) { query -> searchThreads(query) }

            if(isNotEmpty()) showSearchSuggestions() else hideSearchSuggestions()
        }

        // A failure only logs, which leaves the map empty so every row falls back to INBOX.
        folderService.foldersSingle
                .subscribe({ folders ->
                    folders.forEach { folder ->
                        folderIdTypeMap[folder.id] = folder.type
                    }
                }, {
                    logger.debug("Unable to fetch folders")
                })
    }

    fun searchThreads(query: String) {
        performanceTracker.startAction("search_threads", mapOf("query" to query), "search_threads")
        liveQuery.value = query
        threads.clear()
        currentResults.clear()
        searchingRemote.set(true)
        searchingLocal = true
        showSearchHeader.set(true)
        showEmptyState.set(false)
        hideHeaderOnErrorDisposable?.dispose()
        localSearchDisposable?.dispose()
        remoteSearchDisposable?.dispose()

        //Storing Suggestions
        insertQueryInSuggestions(query)

        hideSearchSuggestions()

        // The two searches race. If local emits 3 threads first, they are shown, and a later
        // remote result of 5 goes only to currentResults because threads is not empty. If remote
        // emits first, its 5 are shown, and a later non-empty local result replaces them.
        localSearchDisposable = searchService.searchThreadsLocally(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { threadsList ->
                    searchingLocal = false
                    threads.clear()
                    threads.addAll(
                            threadsList.map { thread ->
                                val folderType = getFolderType(thread)
                                threadItemViewModelContainer.create(UiThread(thread, folderType))
                            }
                    )

                    logger.debug("Local search results for query $query = ${threads.map { it.thread }}")
                    // When local finds nothing but remote already returned hits, the remote hits
                    // are shown instead.
                    if (threadsList.isEmpty() && currentResults.isNotEmpty()) setRemoteResults()
                    showEmptyStateIfNoResultsPresent()
                    performanceTracker.addLap("search_threads", "search_thread_local_complete", mapOf("no_of_search_results_local" to threadsList.size))
                }

        remoteSearchDisposable = searchService.searchThreadsRemotely(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ searchResponse ->
                  hideHeaderOnErrorDisposable?.dispose()
                  currentResults.clear()
                  searchService.storeThreads(searchResponse.threads)
                  currentResults.addAll(searchResponse.threads)
                  searchingRemote.set(false)
                  if (threads.isEmpty()) setRemoteResults()
                  showEmptyStateIfNoResultsPresent()
                  performanceTracker.stopAction("search_threads", mapOf("no_of_search_results_remote" to searchResponse.threads.size))
                }, {
                  currentResults.clear()
                  searchingRemote.set(false)
                  showEmptyStateIfNoResultsPresent()

                  // If we're still showing the remote search results header but have no more threads to load
                  // Wait two seconds unless we've changed our state and then hide the header
                  hideHeaderOnErrorDisposable = Observable.timer(2, TimeUnit.SECONDS)
                      .subscribe {
                        if (showSearchHeader.get()) {
                          showSearchHeader.set(false)
                        }
                      }
                })
    }

    private fun showEmptyStateIfNoResultsPresent() {
        // Needs both searches finished and both lists empty. For example, local done with 0 hits
        // while remote is still running leaves the empty state hidden.
        if (!searchingLocal && !searchingRemote.get() && threads.isEmpty() && currentResults.isEmpty()) {
            showEmptyState.set(true)
            showSearchHeader.set(false)
        }
    }

    /**
     * Does nothing while the remote search runs. Otherwise it replaces the shown rows, local ones
     * included, with the stored remote hits; after a failed remote search currentResults is empty,
     * so this clears the list.
     */
    fun refreshBannerClicked() {
        if (!searchingRemote.get()) {
            setRemoteResults()
        }
    }

    private fun insertQueryInSuggestions(query: String) {
        suggestionsService.insertSugsestion(SearchSuggestion(query, System.currentTimeMillis()))
    }

    fun filterResults(key: String) {
        searchSuggestionsAdapter.filter.filter(key)
    }

    private fun setRemoteResults() {
        threads.clear()
        threads.addAll(
                currentResults.map { thread ->
                    val folderType = getFolderType(thread)
                    threadItemViewModelContainer.create(UiThread(thread, folderType))
                }
        )

        showSearchHeader.set(false)
    }

    /**
     * A mapped type is used only when the folder map is loaded and the thread has exactly one
     * folder. For example, folderIds [7] with 7 mapped gives that type, while [7, 9], [] or an
     * unmapped id gives INBOX.
     */
    private fun getFolderType(thread: Thread): FolderType {
        return if(!folderIdTypeMap.isEmpty() && thread.folderIds.size == 1) {
            folderIdTypeMap[thread.folderIds[0]] ?: FolderType.INBOX }
                else FolderType.INBOX
    }

    fun showSearchSuggestions() {
        showSearchSuggestions.set(true)
    }

    private fun hideSearchSuggestions() {
        showSearchSuggestions.set(false)
    }
}
