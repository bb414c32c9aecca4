package to.talk.kvstore

import java.util.concurrent.atomic.AtomicInteger

/**
 * Simple class to keep track of whether data stored in our persisted key value store needs
 * to be fetched.
 *
 * A pending fetch is assumed until one has been completed. [shouldFetchInfo] reports whether
 * any fetch requested via [onNewFetchRequested] has not yet been matched by [onFetchCompleted].
 */
class LocalPreferencesStateHelper(val store: JsonKVStore, val key: String) {
    // The pending state is persisted so that it survives a restart, while the count of
    // outstanding requests is kept in memory.
    private var hasPendingFetch: Boolean by
        KVStoreProperty(store, key, Boolean::class, defaultValue = true)
    /**
     * After a restart the count starts at 1 if the persisted flag is still set, so one completion
     * clears it. With nothing stored, the default of true also gives 1.
     */
    private val pendingRequestsCount = AtomicInteger(if (hasPendingFetch) 1 else 0)

    /**
     * Return true if there are currently pending state updates that need to be performed.
     */
    fun shouldFetchInfo(): Boolean {
        return pendingRequestsCount.get() > 0
    }

    /**
     * Call to notify the state helper that a new state update was requested
     */
    fun onNewFetchRequested() {
        pendingRequestsCount.incrementAndGet()
        // Written on every request so a pending fetch survives a restart.
        hasPendingFetch = true
    }

    /**
     * Call to notify the state helper an update was fetched
     */
    fun onFetchCompleted() {
        // Only clear the persisted flag once no requests are outstanding
        if (pendingRequestsCount.decrementAndGet() <= 0) {
            hasPendingFetch = false
        }
    }
}
