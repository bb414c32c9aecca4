/*
 * Mirrors the account's server preferences into AccountPreferencesStore and answers reads from
 * that store. A fetch runs at construction unless the store is already marked fetched, and again
 * on each move to the foreground. A new threaded-view value, whether fetched or echoed by an
 * update, passes through threadedViewSubject, which runs every action registered with
 * enqueueAction in order and stores the value only once they all complete.
 */
package to.go.zennenex

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.velrelia.RemoteConfigManager
import to.talk.logging.LoggerFactory

/**
 * The account's preferences: fetched from the server when the session starts and each time the app
 * comes to the foreground, kept in AccountPreferencesStore, and changed on the server first.
 */
@SessionScope
class AccountPreferencesService @Inject constructor(
    @Email private val email: String,
    private val preferenceApi: IPreferencesApi,
    private val accountPreferencesStore: AccountPreferencesStore,
    remoteConfigManager: RemoteConfigManager,
    bgMonitor: BackgroundMonitor
) {
    /**
     * Emits threaded-view values; the subscription in init holds each one until the pending
     * actions finish.
     */
    private val threadedViewSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Deferred actions kept for the whole session; each threaded-view change replays all of them.
     */
    private val pendingActions: MutableList<Completable> = mutableListOf()

    val name: String get() = accountPreferencesStore.name
    val priorityInboxEnabled: Boolean get() = accountPreferencesStore.priorityInboxEnabled
    var mailTrackingEnabled: Boolean
        get() = accountPreferencesStore.mailTrackingEnabled
        set(value) {
            // Changes only the local store; no server request is made.
            accountPreferencesStore.mailTrackingEnabled = value
        }
    val isThreadedViewEnabled: Boolean get() = accountPreferencesStore.threadedViewEnabled

    fun getDefaultSignature(): String = accountPreferencesStore.signature

    init {
        // Every threaded view change waits for the registered actions before it is stored
        threadedViewSubject.flatMapMaybe { threadedView ->
            prepareForThreadedViewChange(threadedView).toMaybe()
                .doOnError { error -> logger.error("Failed to perform action on threaded view preference change", error) }
                .onErrorComplete()
        }
            .subscribe(
                { threadedView -> accountPreferencesStore.threadedViewEnabled = threadedView },
                { error -> logger.error("Failed to perform action on threaded view preference change", error) }
            )

        // fetched is set only after a successful fetch.
        if (!accountPreferencesStore.fetched) {
            enqueueFetchPreferences()
        }
        bgMonitor.onMoveToForeground { enqueueFetchPreferences() }
    }

    /**
     * Runs the pending actions one after another, then emits the given value; an empty list emits
     * it at once.
     */
    fun prepareForThreadedViewChange(threadedView: Boolean): Single<Boolean> =
        Completable.concat(pendingActions).toSingleDefault(threadedView)

    fun updateThreadedView(threadedView: Boolean): Single<PreferencesUpdate> =
        preferenceApi.update(UpdateRequest(PreferencesUpdate(threadedView = threadedView)))
            .doOnSuccess { response ->
                logger.info("Updated account preferences - $response")
                // The server's echoed value, not the requested one, is what gets stored.
                threadedViewSubject.onNext(response.threadedView!!)
            }

    fun enqueueFetchPreferences() {
        fetchPreferences().subscribe({ logger.debug("Fetched preferences for $email") }, { })
    }

    fun enqueueAction(action: () -> Completable) {
        // Deferring calls the lambda afresh each time the concat is subscribed, so each change
        // gets new Completables.
        val completable = Completable.defer(action)
        pendingActions += completable
    }

    fun fetchPreferences(): Completable =
        preferenceApi.getPreferences()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                accountPreferencesStore.name = response.name ?: ""
                accountPreferencesStore.signature = response.getDefaultSignature()
                // A missing flag counts as enabled: null or false gives true, and only true gives
                // false.
                accountPreferencesStore.priorityInboxEnabled = response.priorityInboxDisabled != true

                val threadedViewEnabled = response.threadedView ?: true

                // Emits only on a real change; e.g. stored false and a null threadedView gives
                // true, so true is emitted and stored after the pending actions complete.
                if (accountPreferencesStore.threadedViewEnabled != threadedViewEnabled)
                    threadedViewSubject.onNext(threadedViewEnabled)

                accountPreferencesStore.fetched = true
            }
            .doOnError { throwable -> logger.error("Error fetching preferences", throwable) }
            .ignoreElement()

    companion object {
        private val logger = LoggerFactory.getLogger(AccountPreferencesService::class.java, "preference-service")
    }
}
