/*
 * Persists per-folder sync progress as one JSON string under a single key in a versioned key-value
 * store. The value maps folder id to a map from an integer thread-sieve state to ThreadSyncData,
 * which holds a cursor and a sync state. Every read decodes the whole map and every write encodes
 * it back, so each update is a read-modify-write with no in-memory copy. Reads fall back from the
 * sieve's exact state to its label-NONE state, updates fan out across filters and labels, and
 * onVersionUpdate rewrites older layouts into the current one.
 */
package to.go.obtelix

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.obtelix.poko.ThreadFilter
import to.go.obtelix.poko.ThreadLabel
import to.talk.kvstore.BasicKVStore
import to.talk.logging.LoggerFactory

@SessionScope
class ThreadSyncStore @Inject constructor(
        @ApplicationContext context: Context,
        @StorePrefix prefix: String
) {
    private val gson = Gson()
    /**
     * Migration steps are cumulative: an old version of 2 runs the version-2 and version-3
     * rewrites in order, each reading what the previous step wrote. A missing value hits return
     * and ends the whole method, skipping any later step.
     */
    private val store = object : BasicKVStore(context, prefix, STORE_NAME, VERSION) {
        override fun onVersionUpdate(oldVersion: Int, newVersion: Int) {
            super.onVersionUpdate(oldVersion, newVersion)
            if (oldVersion <= 1) {
                clearStore()
            }
            if (oldVersion <= 2) {
                val base64SyncMap = getString(SYNC_KEY) ?: return
                // The version-2 layout mapped each folder id to one ThreadSyncData, which is
                // copied under the ALL, UNREAD and STARRED filters.
                val mapFrom = gson.fromJson<HashMap<Int, ThreadSyncData>>(base64SyncMap, object : TypeToken<HashMap<Int, ThreadSyncData>>() {}.type)
                val map = mutableMapOf<Int, Map<ThreadFilter, ThreadSyncData>>()
                mapFrom.forEach { (id, syncData) ->
                    map[id] = mapOf(
                            ThreadFilter.ALL to syncData,
                            ThreadFilter.UNREAD to syncData,
                            ThreadFilter.STARRED to syncData
                    )
                }

                putString(SYNC_KEY, gson.toJson(map))
            }

            if (oldVersion <= 3) {
                val base64SyncMap = getString(SYNC_KEY) ?: return
                // Filter keys become integer states through the one-argument threadSieveStateOf;
                // if two filters give the same state, the later put wins.
                val mapFrom = gson.fromJson<HashMap<Int, Map<ThreadFilter, ThreadSyncData>>>(base64SyncMap, object : TypeToken<HashMap<Int, Map<ThreadFilter, ThreadSyncData>>>() {}.type)
                val map = mutableMapOf<Int, Map<Int, ThreadSyncData>>()

                mapFrom.forEach { (folderId, mapOfFilterToThreadData) ->
                    val threadStateToThreadSyncData = mutableMapOf<Int, ThreadSyncData>()
                    mapOfFilterToThreadData.forEach { (threadFilter, threadSyncData) ->
                        threadStateToThreadSyncData[threadSieveStateOf(threadFilter)] = threadSyncData
                    }
                    map[folderId] = threadStateToThreadSyncData
                }

                putString(SYNC_KEY, gson.toJson(map))
            }
        }
    }

    /**
     * Seeds an empty map so later reads always find a value under the key.
     */
    init {
        val base64SyncMap = store.getString(SYNC_KEY)
        if (base64SyncMap == null) {
            putMap(HashMap())
        }
    }

    fun clearStore() = putMap(HashMap())

    /**
     * With the folder entry gone, getCursor and getSyncState return null for every sieve of that
     * folder.
     */
    fun resetSyncForFolder(folderId: Int) {
        val map = getMap()
        map.remove(folderId)
        putMap(map)
    }

    /**
     * Below two methods '[updateCursor]' and '[updateSyncState]' update the cursor or the syncState
     * of every thread state covered by the given sieve's folderId, threadFilter and threadLabel.
     */
    fun updateCursor(threadSieve: ThreadSieve, lastSyncCursor: Long) = updateStateAndCursor(threadSieve, lastSyncCursor = lastSyncCursor)
    fun updateSyncState(threadSieve: ThreadSieve, syncState: Int) = updateStateAndCursor(threadSieve, syncState = syncState)

    /**
     * Smallest cursor over all stored states of the folder, zeros included. Returns null when the
     * folder has no entry, and minOf throws if the folder's state map is empty.
     */
    fun getMinCursor(folderId: Int): Long? = getMap()[folderId]?.values?.minOf { it.lastSyncCursor }
    fun getCursor(threadSieve: ThreadSieve): Long? {
        val threadSyncData = getMap()[threadSieve.folderId] ?: return null

        // Assume threadLabel to be NONE when querying for lastSyncCursor
        val state = threadSieveStateOf(threadSieve.threadFilter, ThreadLabel.NONE)
        // Looks up the exact state first, then the same filter with label NONE. A zero cursor
        // counts as no cursor and gives null.
        return (threadSyncData[threadSieve.state]?.lastSyncCursor ?: threadSyncData[state]?.lastSyncCursor)?.takeIf { it != 0L }
    }

    fun getSyncState(threadSieve: ThreadSieve) : Int? {
        val threadSyncData = getMap()[threadSieve.folderId] ?: return null
        // Assume threadLabel to be NONE when querying for syncState
        val state = threadSieveStateOf(threadSieve.threadFilter, ThreadLabel.NONE)
        // Uses the same fallback as getCursor, but a stored zero is returned as it is.
        return threadSyncData[threadSieve.state]?.syncState ?: threadSyncData[state]?.syncState
    }

    private fun updateStateAndCursor(threadSieve: ThreadSieve,
                                     syncState: Int? = null,
                                     lastSyncCursor: Long? = null) {
        val folderId = threadSieve.folderId
        val syncMap = getMap()
        // Copies the folder's map into a mutable one, or starts empty for an unseen folder, then
        // writes the whole outer map back.
        val threadStateToData = syncMap[folderId]?.toMutableMap() ?: mutableMapOf()

        getStatesToUpdate(threadStateToData, threadSieve.threadFilter, threadSieve.threadLabel).forEach { state ->
            updateThreadSyncData(
                    threadStateToData,
                    state,
                    syncState,
                    lastSyncCursor)
        }

        syncMap[folderId] = threadStateToData
        putMap(syncMap)
    }

    private fun getStatesToUpdate(threadStateToData: Map<Int, ThreadSyncData>,
                                  threadFilter: ThreadFilter,
                                  threadLabel: ThreadLabel): List<Int> {
        // ALL expands to every filter, so an update through ALL touches the states of each filter.
        val filters = if (threadFilter == ThreadFilter.ALL) {
            ThreadFilter.values().asIterable()
        } else {
            arrayListOf(threadFilter).asIterable()
        }

        return arrayListOf<Int>().apply {
            filters.forEach { filter ->
                if (threadLabel == ThreadLabel.NONE) {
                    val labelsPresent = mutableSetOf(threadLabel)
                    ThreadLabel.values().forEach {
                        if (threadStateToData.containsKey(threadSieveStateOf(filter, it))) {
                            labelsPresent.add(it)
                        }
                    }
                    addAll(labelsPresent.map { label -> threadSieveStateOf(filter, label) })
                } else {
                    add(threadSieveStateOf(filter, threadLabel))
                }
            }
        }
    }

    private fun updateThreadSyncData(threadStateToData: MutableMap<Int, ThreadSyncData>,
                                     state: Int,
                                     syncState: Int? = null,
                                     lastSyncCursor: Long? = null) {
        val threadSyncData = threadStateToData[state] ?: ThreadSyncData()
        syncState?.let { threadSyncData.syncState = it }
        lastSyncCursor?.let {
            // The cursor only moves down: with 500 stored, a new 300 gives 300 and a new 700 keeps
            // 500. A stored zero counts as unset, so the new value is taken.
            threadSyncData.lastSyncCursor = if (threadSyncData.lastSyncCursor != 0L) {
                minOf(it, threadSyncData.lastSyncCursor)
            } else {
                it
            }
        }
        threadStateToData[state] = threadSyncData
    }

    /**
     * Each call decodes a fresh map, so changes persist only through putMap. A missing value or a
     * JSON null gives an empty map.
     */
    private fun getMap(): HashMap<Int, Map<Int, ThreadSyncData>> {
        val base64SyncMap = store.getString(SYNC_KEY)
        return (if (base64SyncMap != null) {
            gson.fromJson(base64SyncMap, object : TypeToken<HashMap<Int, Map<Int, ThreadSyncData>>>() {}.type)
        } else null) ?: HashMap()
    }

    private fun putMap(map: HashMap<Int, Map<Int, ThreadSyncData>>) {
        store.putString(SYNC_KEY, gson.toJson(map))
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ThreadSyncStore::class.java, STORE_NAME)
        private const val STORE_NAME = "thread-sync-store"
        private const val SYNC_KEY = "sync-key"
        private const val VERSION = 4

        const val SYNC_COMPLETE = 1
        const val SYNC_INCOMPLETE = 0
    }
}
