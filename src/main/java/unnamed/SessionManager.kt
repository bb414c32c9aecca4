/*
 * Keeps an in-memory map of mail sessions keyed by mail id, in step with the persisted session
 * list, the logged-out stores and a subject carrying the current mail id. logIn builds a
 * MailSessionStore from the server response and records the id and lowercase email. It then calls
 * addSession, which builds the Session, runs an init callback, touches its services and saves the
 * email. Removal clears the id from the map and both stores, then republishes the id the list
 * store now reports as current.
 */
package unnamed

import android.content.Context
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import to.go.bratanix.reporting.ExceptionReportingWorker
import to.go.bratanix.session.SessionListStore

class SessionManager(
        private val context: Context,
        private val sessionListStore: SessionListStore,
        private val loggedOutSessionStore: LoggedOutSessionStore,
        private val mailComponentBuilder: Session.Builder,
        private val customerComponentBuilder: CustomerComponent.Builder,
) {

    /**
     * Guards sessions; getSessionOrNull, getCurrentSession, addSession, removeSession and
     * getOldestSession take it.
     */
    private val lock = Any()

    val sessions: MutableMap<Long, Session> = mutableMapOf()

    private val customerSessions: ConcurrentHashMap<String, CustomerComponent> = ConcurrentHashMap()
    private val bundleSessions: ConcurrentHashMap<Long, BundleSession> = ConcurrentHashMap()

    /**
     * Created on first use and seeded with the mail id that is current at that moment, not at
     * construction.
     */
    private val sessionIdSubject = lazy { if0.q1(getCurrentMailId()) }

    fun getMailIdSubject(): if0<Long> = sessionIdSubject.value

    fun getCurrentMailId(): Long = sessionListStore.getCurrentMailId()

    fun getCurrentMailIdFlow(): ra7<Long> = getMailIdSubject().j0()

    fun getPageTitle(): String {
        return getCurrentSession()?.getMailSessionStore()?.getPageTitle() ?: ""
    }

    fun getPageUrl(): String {
        return getCurrentSession()?.getMailSessionStore()?.getPageUrl() ?: ""
    }

    fun getEmailEntries(): List<Map.Entry<Long, String>> {
        return sessionListStore.getNumberEmailMap().entries.toList()
    }

    /**
     * Does nothing for an id the list store does not know, or for the id that is already current,
     * so observers get no repeated value.
     */
    fun selectSession(mailId: Long) {
        if (mailId !in sessionListStore.getMailIds()) {
            return
        }
        if (getCurrentMailId() == mailId) {
            return
        }
        sessionListStore.setCurrentMailId(mailId)

        // Persisted first, then handed to the subject, so a reader reacting to it gets the same id
        // from getCurrentMailId.
        getMailIdSubject().d(mailId)
    }

    fun addSession(
            mailId: Long,
            email: String,
            mailSessionStore: MailSessionStore? = null,
            init: (Session) -> Unit = {},
    ) {
        // Built outside the lock; only the map write is synchronized, and adding the same id again
        // replaces the earlier Session.
        val sessionComponent = buildSessionComponent(mailId, mailSessionStore)
        synchronized(lock) {
            sessions[mailId] = sessionComponent
        }
        // The callback runs before the eager service loading below; logIn uses it to set and start
        // the go session before the other services are touched.
        init(sessionComponent)

        initializeComponents(sessionComponent)

        saveEmail(email)
    }

    fun buildSessionComponent(mailId: Long, mailSessionStore: MailSessionStore?): Session {
        val store = loggedOutSessionStore.getStorePrefix(mailId)
        val sessionParams = MailSessionParams(store, mailSessionStore)
        return mailComponentBuilder.mailSessionParams(sessionParams).build()
    }

    /**
     * Copies session tokens and account fields from the response, and takes the cluster ip and
     * port from clusterConfig.a() and clusterConfig.b().
     */
    fun createMailSessionStore(email: String, storePrefix: String, response: MailSessionInfo, clusterConfig: y81): MailSessionStore {
        return MailSessionStore(context, storePrefix).apply {
            setXSession(response.getXSession())
            setCsrfToken(response.getCsrfToken())
            setMailId(response.getMailId())
            setEmail(email)
            setGoSession(response.getGoSession().getToken())
            setAutoUpdateInfo(response.getAutoUpdateInfo())
            setSubscriptionLevel(response.getSubscriptionLevel())
            setClusterIp(clusterConfig.a())
            setClusterPort(clusterConfig.b())
        }
    }

    fun logIn(email: String, mailSessionInfo: MailSessionInfo, clusterConfig: y81) {
        val mailId = mailSessionInfo.getMailId()
        // Sets the login flag that makes hasNoSessions false, and makes this id current before its
        // Session exists.
        sessionListStore.setSecondOrConsequentLoginOnDevice(true)
        sessionListStore.setCurrentMailId(mailId)
        // Stored lowercase with the root locale. findMailIdByEmail matches exactly, so callers
        // must pass the same lowercase form.
        val processedEmail = email.lowercase(Locale.ROOT)
        sessionListStore.setEmailForId(mailId, processedEmail)
        val mailSessionStore = createMailSessionStore(processedEmail, loggedOutSessionStore.getStorePrefix(mailId), mailSessionInfo, clusterConfig)
        addSession(mailId, processedEmail, mailSessionStore) {
            initializeSession(it, mailSessionInfo.getGoSessionId(), mailSessionInfo.isSyncEnabled())
        }

        // Published only after addSession has stored the Session, so a listener that calls
        // getCurrentSession for this id finds it.
        getMailIdSubject().d(mailId)
    }

    fun closeCustomerSession(customerId: String, bundleId: Long): BundleSession? {
        val customerComponent = getCustomerComponent(customerId)
        customerComponent?.close()
        return null
    }

    fun getCustomerComponent(customerId: String): CustomerComponent? {
        return customerSessions[customerId]
    }

    fun getSessionOrNull(mailId: Long): Session? {
        synchronized(lock) {
            return sessions[mailId]
        }
    }

    /**
     * Exact match, so a mixed-case email finds nothing; findMailIdsMatching ignores case instead.
     */
    fun getSessionByEmail(email: String): Session? {
        return findMailIdByEmail(email)?.let { getSessionOrNull(it) }
    }

    /**
     * Reads the current id from the list store inside the lock; on a miss it logs and returns null
     * instead of creating a session.
     */
    fun getCurrentSession(): Session? {
        synchronized(lock) {
            val session = sessions[getCurrentMailId()]
            if (session == null) {
                LOG.n("Session data not found, could not create SessionComponent")
            }
            return session
        }
    }

    /**
     * If several ids map to the same email, the first in the map's iteration order wins.
     */
    private fun findMailIdByEmail(email: String): Long? {
        return sessionListStore.getNumberEmailMap()
                .filter { entry -> entry.value == email }
                .keys
                .firstOrNull()
    }

    fun findMailIdsMatching(email: String): List<Long> {
        return sessionListStore.getNumberEmailMap()
                .filter { entry -> entry.value.equals(email, ignoreCase = true) }
                .keys
                .toList()
    }

    fun getNeoSiteLocations(): List<AccountInfo> {
        return sessions.values
                .filter { session -> session.getFeatureToggleSvc().isEnabled("neo_site") }
                .map { session -> session.getAccountInfoSvc() }
                .mapNotNull { accountInfoSvc -> accountInfoSvc.getValidAccountInfo() }
    }

    private fun saveEmail(email: String) {
        xp3.b().f(email)
    }

    /**
     * Each getter is called only so that its service is created now; the notification service is
     * also initialized and the feature toggles loaded.
     */
    private fun initializeComponents(session: Session) {
        // workaround for loading session variables eagerly
        session.getGoSessionManager()
        session.getMailboxService()
        session.getFolderSyncService()
        session.getMessageService()
        session.getAttachmentService()
        session.getNotificationService().initialize()
        session.getContactService()
        session.getCalendarService()
        session.getSearchService()
        session.getDraftService()
        session.getOutboxService()
        session.getLabelService()
        session.getFeatureToggleSvc().load()
        session.getSettingsService()
        session.getConnectivityService()
        session.getPushService()
        session.getSyncScheduler()
        session.getAnalyticsService()
        session.getSignatureService()
    }

    /**
     * Clears the failed session's data store if one exists, removes the id everywhere, then
     * schedules a report of the failure.
     */
    fun onSessionCreationFailed(mailId: Long, exception: Exception) {
        val session = sessions[mailId]
        session?.getSessionDataStore()?.clear()
        this.removeSession(mailId)
        // The request runs ExceptionReportingWorker with the mail id and exception text as input,
        // needs CONNECTED and backs off EXPONENTIAL from 10000 ms.
        val workRequest = wg7.a(ExceptionReportingWorker::class.java)
                .m(ExceptionReportingWorker.createInputData("Failed to create session for mailId: $mailId, exception: \"$exception\""))
                .j(mt1.a()
                        .b(z37.CONNECTED)
                        .a())
                .i(fa0.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                .b()

        fxb.a(context)
                .f(workRequest)
    }

    fun removeSession(mailId: Long) {
        synchronized(lock) {
            sessions.remove(mailId)
            loggedOutSessionStore.remove(mailId)
            sessionListStore.removeEmailId(mailId)

            // Read from the list store after removal, so if the removed id was current, observers
            // get whatever id the store now reports.
            getMailIdSubject().d(sessionListStore.getCurrentMailId())
        }
    }

    /**
     * Reads only the persisted flag that logIn sets, not the size of sessions.
     */
    val hasNoSessions: Boolean
        get() = !sessionListStore.isSecondOrConsequentLoginOnDevice()

    /**
     * True only when mailId belongs to the session with the earliest creation time; with no
     * sessions, getOldestSession throws.
     */
    fun isCurrentMail(mailId: Long): Boolean {
        val oldestSession = getOldestSession()
        return mailId == oldestSession.getMailSessionStore().getMailId()
    }

    fun getOldestSession(): Session {
        synchronized(lock) {
            return sessions.values
                    .minByOrNull { s -> s.getMailSessionStore().getCreationTime() }!!
        }
    }

    /**
     * Sets the go session id on the manager before starting it; folder sync and the sync flag
     * follow.
     */
    private fun initializeSession(sessionComponent: Session, goSession: Long, isSyncEnabled: Boolean) {
        val goSessionManager = sessionComponent.getGoSessionManager()
        goSessionManager.setGoSession(goSession)
        goSessionManager.start()
        sessionComponent.getFolderSyncService().sync()
        sessionComponent.getAccountInfoSvc().setSyncEnabled(isSyncEnabled)
    }

    companion object {
        private val LOG = c16.h(SessionManager::class.java, "session-manager")
    }
}
