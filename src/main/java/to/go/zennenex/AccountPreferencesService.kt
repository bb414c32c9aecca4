package to.go.zennenex

import androidx.work.b
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import to.go.velrelia.RemoteConfigManager
import unnamed.*

class AccountPreferencesService(
    private val preferenceApi: PreferenceApi,
    private val accountPreferencesStore: AccountPreferencesStore,
    private val remoteConfigManager: RemoteConfigManager,
    private val workQueue: WorkQueue,
    disposables: CompositeDisposable
) {
    private val gson: Gson = Gson()
    private val threadedViewSubject: z88<Boolean> = z88.create()
    // Entries are only ever added, so every registered action runs again on each threaded view
    // change.
    private val pendingActions: MutableList<Completable> = mutableListOf()

    val isSyncEnabled get() = accountPreferencesStore.isSyncEnabled
    val syncTimestamp get() = accountPreferencesStore.syncTimestamp
    val isThreadedViewEnabled get() = accountPreferencesStore.isThreadedViewEnabled
    val isMarkAsReadEnabled get() = accountPreferencesStore.isMarkAsReadEnabled
    val threadedViewFlow = accountPreferencesStore.threadedViewFlow
    val timestampFlow = accountPreferencesStore.timestampFlow

    val signatures: List<Signature>
        get() {
            val type = object : TypeToken<Map<String, Signature>>() {}.type
            // Parsed from stored JSON on every read; map keys are dropped and only the values
            // kept. fetchPreferences stores "{}" when absent, giving an empty list.
            return gson.fromJson<Map<String, Signature>>(accountPreferencesStore.signaturesJson, type).values.toList()
        }

    val lastFetchTime get() = accountPreferencesStore.lastFetchTime

    init {
        fromAction {
            if (!accountPreferencesStore.isFetchRequired)
                enqueueFetchPreferences()
        }.addTo(disposables)

        // Every threaded view change waits for the registered actions before it is stored
        threadedViewSubject.v(this::prepareForThreadedViewChange)
            .subscribe(
                { threadedView -> accountPreferencesStore.setThreadedView(threadedView) },
                { error -> logger.error("Failed to perform action on threaded view preference change", error) }
            ).addTo(disposables)
    }

    // toSingleDefault passes the requested value through only after the pending actions'
    // completable finishes.
    fun prepareForThreadedViewChange(threadedView: Boolean): Single<Boolean> =
        Completable.s(pendingActions).toSingleDefault(threadedView)

    fun updateThreadedView(threadedView: Boolean): Single<PreferencesUpdate> =
        preferenceApi.update(UpdateRequest(PreferencesUpdate(threadedView = threadedView)))
            .doOnSuccess { response ->
                logger.info("Updated account preferences - $response")
                // Throws if the response has no threadedView; the error reaches this Single's
                // subscriber.
                threadedViewSubject.onNext(response.threadedView!!)
            }

    fun setLastUpdated(lastUpdated: Long) = accountPreferencesStore.setLastUpdated(lastUpdated)

    fun enqueueFetchPreferences() {
        workQueue.enqueueUnique(b.c, "fetch-preferences", FetchPreferencesWorker::class, 10000L, true)
    }

    fun updateTimestamp(timestamp: Long): Single<PreferencesUpdate> {
        val update = PreferencesUpdate(timestamp = PreferencesUpdate.Timestamp(timestamp))
        return preferenceApi.update(UpdateRequest(update))
            .doOnSuccess { response ->
                logger.info("Updated account preferences - $response")
                // The local value is recorded only after the server accepts the update.
                setLastUpdated(timestamp)
            }
    }

    fun enqueueAction(action: () -> Completable) {
        // Deferred so the action factory is called afresh on every subscription, not at
        // registration.
        val completable = Completable.defer(action)
        pendingActions += completable
    }

    fun fetchPreferences(): Completable =
        preferenceApi.fetch()
            .L(l69.c())
            .doOnSuccess { response ->
                accountPreferencesStore.setSignaturesJson(response.signatures ?: "{}")

                // Falls back to the remote config value, then to true
                val disableMarkAsRead = response.markAsReadEnabled
                    ?: remoteConfigManager.disableMarkAsReadParam?.boolean?.disableMarkAsRead ?: true

                accountPreferencesStore.setMarkAsReadEnabled(!disableMarkAsRead)

                val syncTimestamp =
                    response.lastUpdated ?: ContactsConfigReader.defaultSyncTimestamp(remoteConfigManager)

                accountPreferencesStore.setSyncTimestamp(syncTimestamp)
                accountPreferencesStore.setSyncEnabled(response.syncEnabled != true)

                // A missing server value counts as enabled.
                val threadedViewEnabled = response.threadedView ?: true

                // Only a real change is pushed, so unchanged fetches don't rerun the pending
                // actions.
                if (accountPreferencesStore.isThreadedViewEnabled != threadedViewEnabled)
                    threadedViewSubject.onNext(threadedViewEnabled)

                // -1 stands for a response without a timestamp.
                accountPreferencesStore.setLastUpdated(response.timestamp?.value ?: -1L)
                // Marked fetched only after every value above is stored.
                accountPreferencesStore.setFetched(true)
            }
            .doOnError { throwable -> logger.error("Error fetching preferences", throwable) }
            .ignoreElement()

    fun findSignature(forReplyOrForward: Boolean): Signature? =
        signatures.firstOrNull { it.appliesTo(forReplyOrForward) }

    companion object {
        private val logger = LoggerFactory.getLogger(AccountPreferencesService::class.java, "preference-service")
    }
}
