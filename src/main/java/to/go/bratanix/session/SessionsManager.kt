/*
 * Keeps one SessionComponent for each logged-in mail account, keyed by mail id, and tracks which
 * account is current. A login goes through createSession, which records the id and the lowercased
 * email in SessionListStore, builds a SessionStore from the server responses, then creates the
 * component and forces its services into existence. Stored accounts are rebuilt through restore,
 * and onRestoreFailed drops any that fail. A single lock guards the component map. The current id
 * lives in SessionListStore and is pushed to observers through a BehaviorSubject on login, on
 * switch and on invalidation.
 */
package to.go.bratanix.session

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import to.go.brimeza.ClusterConfigResponse
import to.go.brimeza.MailSessionInfoResponse
import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.components.session.module.SessionModule
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AppScope
class SessionsManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionListStore: SessionListStore,
    private val loggedOutSessionStore: LoggedOutSessionStore,
    private val sessionComponentBuilder: SessionComponent.Builder
) {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger(SessionsManager::class.java, "session-manager")
    }

    /**
     * Every read and write of sessionComponents is wrapped in synchronized on this object;
     * SessionListStore calls are mostly made outside it.
     */
    private val lock = Any()

    /**
     * An id listed in SessionListStore has no entry here until restore or createSession adds it,
     * and invalidateSession removes it again.
     */
    private val sessionComponents = mutableMapOf<Long, SessionComponent>()

    // created on first use, seeded with the stored current mail id
    private val currentMailIdSubject: BehaviorSubject<Long> by lazy {
        BehaviorSubject.createDefault(currentMailId)
    }

    /**
     * Read from the store on each access, so it reflects switchSession, createSession and
     * removeMailId without caching.
     */
    private val currentMailId: Long
        get() {
            return sessionListStore.currentMailId
        }

    /**
     * hide() exposes only the Observable side, so callers cannot push ids; a new subscriber
     * receives the latest id at once.
     */
    val currentMailIdObservable: Observable<Long>
        get() = currentMailIdSubject.hide()

    /**
     * Returns null, with a debug log, when the current id has no component, for example before
     * restore runs or after invalidation.
     */
    val sessionComponent: SessionComponent?
        get() {
            synchronized(lock) {
                val component = sessionComponents[currentMailId]
                if (component == null) {
                    logger.debug("Session data not found, could not create SessionComponent")
                }
                return component
            }
        }

    fun sessions() = sessionListStore.idEmailMap.entries.toList()

    /**
     * The stored sessions that have no component yet; at start that is every stored session.
     */
    fun pendingSessions() = sessions().filter { (mailId, _) -> findSession(mailId) == null }

    /**
     * Builds the component of a stored session from the session store kept under its prefix.
     */
    fun restore(mailId: Long, email: String) {
        createAndAddSessionComponent(mailId, email)
    }

    /**
     * A session whose component cannot be built is dropped like a logged-out one, and the failure
     * goes to Crashlytics.
     */
    fun onRestoreFailed(mailId: Long, e: Exception) {
        logger.error("Failed to create session for mailId: $mailId", e)
        invalidateSession(mailId)
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * The !! throws if any stored session still lacks a component, so this is only usable once
     * every pending session is restored or dropped.
     */
    fun <T> getSessionInfo(mapper: (idNumber: Long, emailAddress: String, sessionComponent: SessionComponent) -> T) = sessions().map { (idNumber, emailAddress) ->
        mapper(idNumber, emailAddress, findSession(idNumber)!!)
    }

    fun switchSession(mailId: Long) {
        // Unknown ids and the already-current id return early, so observers get no emission for
        // them.
        if (!sessionListStore.mailIdNumbers.contains(mailId)) return
        if (sessionListStore.currentMailId == mailId) return

        sessionListStore.currentMailId = mailId
        currentMailIdSubject.onNext(mailId)
    }

    fun findSession(mailId: Long) = synchronized(lock) { sessionComponents.get(mailId) }
    fun isPrimaryAccount(mailId: Long) = mailId == oldestSessionComponent().sessionStore.mailIdNumber
    /**
     * Oldest means lowest accountId; the !! throws when no component exists, and isPrimaryAccount
     * inherits that.
     */
    fun oldestSessionComponent() = synchronized(lock) { sessionComponents.values.minByOrNull { it.sessionStore.accountId }!! }
    fun getMailIds(email: String) = sessionListStore.idEmailMap.filter { (_, emailAddress) ->
        email.equals(emailAddress, ignoreCase = true)
    }.keys.toList()

    fun getFirstMailId(email: String) = sessionListStore.idEmailMap.filter { (_, emailAddress) ->
        email == emailAddress
    }.keys.firstOrNull()

    /**
     * Drops the session component for the given mail id, marks it as logged out,
     * removes it from the session list and publishes the resulting current mail id.
     */
    fun invalidateSession(mailIdNumber: Long) = synchronized(lock) {
        sessionComponents.remove(mailIdNumber)
        loggedOutSessionStore.addSession(mailIdNumber)
        sessionListStore.removeMailId(mailIdNumber)
        // Emits whatever current id removeMailId leaves behind, even when it is unchanged.
        currentMailIdSubject.onNext(sessionListStore.currentMailId)
    }

    fun provideEmail(): String {
        // Falls back to an empty string when there is no current component, and provideSessionId
        // below does the same.
        return sessionComponent?.sessionStore?.email ?: ""
    }

    fun provideSessionId(): String {
        return sessionComponent?.sessionStore?.session ?: ""
    }

    private fun initServices(sessionComponent: SessionComponent) {
        // accessing each service forces its creation
        sessionComponent.deltaService
        sessionComponent.pushService
        sessionComponent.taskManager
        sessionComponent.appForegroundTimeService
        sessionComponent.partnerInfoService
        sessionComponent.dnsBannerConfigService
        sessionComponent.accountPreferencesService
        sessionComponent.notificationUtils
        sessionComponent.logoutService
        sessionComponent.cannyService
        sessionComponent.dataService
        sessionComponent.featureSettingsService
        sessionComponent.clusterMigrationManager
        sessionComponent.fetchSendersService
        sessionComponent.contactsService
    }

    private fun createSessionStore(
        email: String,
        storePrefix: String,
        response: MailSessionInfoResponse,
        clusterConfig: ClusterConfigResponse
    ): SessionStore {
        // The prefix passed in comes from loggedOutSessionStore.getPrefix(mailId), the same one
        // createSessionComponent hands to SessionModule.
        return SessionStore(context, storePrefix).also {
            it.session = response.session
            it.mailBaseUrl = response.baseUrl
            it.mailIdNumber = response.mailId
            it.email = email
            it.maxFileSizeBytes = response.mailProperties.maxFileSizeBytes
            it.accountId = response.accountId
            it.storePrefix = storePrefix
            it.firstLoginOnTitan = response.firstLoginOnTitan
            it.apiBaseUrl = clusterConfig.apiBaseUrl
            it.bllBaseUrl = clusterConfig.bllBaseUrl
        }
    }

    private fun initCrashlytics(email: String) {
        FirebaseCrashlytics.getInstance().setUserId(email)
    }

    fun createSession(
        email: String,
        mailSessionInfo: MailSessionInfoResponse,
        clusterConfig: ClusterConfigResponse
    ) {
        val mailId = mailSessionInfo.mailId
        sessionListStore.run {
            // Once set, isFirstLogin returns false from then on.
            secondOrConsequentLoginOnDevice = true
            // The id becomes current before its component exists, so a sessionComponent read in
            // between returns null.
            currentMailId = mailId
            // Emails are stored lowercased with the root locale, so getMailIds and
            // getFirstMailId compare against lowercase values.
            val emailNormalised = email.lowercase(Locale.ROOT)
            addIdAddEmail(mailId, emailNormalised)

            val sessionStore = createSessionStore(
                emailNormalised,
                loggedOutSessionStore.getPrefix(mailId),
                mailSessionInfo,
                clusterConfig
            )

            // The init block runs after the component is in the map and before initServices, so
            // deltaService is created and its cursor seeded from latestTxnId before the other
            // services start.
            createAndAddSessionComponent(mailId, emailNormalised, sessionStore) {
                it.deltaService.run {
                    setInitialDeltaCursor(mailSessionInfo.latestTxnId)
                    handleBulkTaskIfRunning()
                }
            }
        }
        // Emitted only after the component is registered, so a subscriber that reads
        // sessionComponent in response finds it.
        currentMailIdSubject.onNext(mailId)
    }

    fun isFirstLogin() = sessionListStore.secondOrConsequentLoginOnDevice.not()

    fun createAndAddSessionComponent(
        mailId: Long,
        email: String,
        sessionStore: SessionStore? = null,
        init: (SessionComponent) -> Unit = {}
    ) {
        // Built outside the lock, and only the map insert is synchronized; on the restore path
        // sessionStore is null, so the module receives only the prefix.
        val component = createSessionComponent(mailId, sessionStore)
        synchronized(lock) {
            sessionComponents[mailId] = component
        }
        init(component)
        initServices(component)
        // The Crashlytics user id ends up as the email of whichever component was created or
        // restored last, which need not be the current account.
        initCrashlytics(email)
    }

    private fun createSessionComponent(mailId: Long, sessionStore: SessionStore? = null) = sessionComponentBuilder.sessionModule(
        SessionModule(
            loggedOutSessionStore.getPrefix(mailId),
            sessionStore
        )
    ).build()
}
