/*
 * Reports app usage to Amplitude. It builds a client with foreground tracking and logs a
 * session-started event at construction. After that it refreshes the user id and user properties
 * while the app is in the foreground. A 30-minute timer that runs only in the foreground and
 * changes of the current mail id both trigger a refresh; the two are merged and debounced into
 * updateClient. Each refresh also sends the client's session id to the server through the current
 * session's AmplitudeSessionService, and lastSessionId ensures a new session-started event is
 * logged only when that id changes.
 */
package to.go.bratanix.amplitude

import android.app.Application
import android.content.Context
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.bratanix.session.SessionsManager
import to.go.synetra.annotations.AppVersion
import to.go.synetra.annotations.MailFirebaseInstance
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AppScope
class AmplitudeService @Inject constructor(
    @ApplicationContext context: Context,
    @AppVersion private val appVersion: String,
    @MailFirebaseInstance private val firebaseInstance: FirebaseInstanceId,
    private val sessionsManager: SessionsManager,
    private val backgroundMonitor: BackgroundMonitor
    ) : IAmplitudeService {
    companion object {
        private const val TIME_INTERVAL_MINUTES = 30L
        private val logger: Logger = LoggerFactory.getLogger(AmplitudeService::class.java, "amplitude")
    }
    /**
     * The injected context must be an Application or the cast throws. The client is declared
     * before the init block because Kotlin runs initializers in declaration order, and init reads
     * client.sessionId.
     */
    private val client: AmplitudeClient = Amplitude.getInstance()
        .initialize(context as Application, "YOUR_AMPLITUDE_API_KEY")
        .enableForegroundTracking(context)
    /**
     * Assigned in init and in updateAmplitudeSessionId, then compared with client.sessionId to
     * detect a new session.
     */
    private var lastSessionId: Long

    private fun createUserProperties(): JSONObject {
        val properties = JSONObject()
        // mapNotNull drops keys that have no session component, so the account id list can be
        // shorter than the mailbox count put below.
        val accountIds = sessionsManager.sessions().map { it.key }.mapNotNull {
            sessionsManager.findSession(it)
        }.map { sessionComponent ->
            sessionComponent.sessionStore.accountId
        }

        properties.apply {
            put(PROP_EMAIL, sessionsManager.provideEmail())
            put(PROP_MAILBOX_COUNT, sessionsManager.sessions().size)
            put(PROP_ACCOUNT_IDS, accountIds)
            put(PROP_APP_VERSION, appVersion)
            put(PROP_NEO_DEVICE_ID, firebaseInstance.id)
            put(PROP_TIMEZONE, TimeZone.getDefault().id)
        }
        return properties
    }

    init {
        lastSessionId = client.sessionId
        logger.debug("init AmplitudeService")
        observePeriodicUpdates()
        amplitudeSessionStarted()
    }

    private fun observePeriodicUpdates() {
        val foregroundObservable = backgroundMonitor.currentStateObservable
            .switchMap { appState ->
                if (appState == BackgroundMonitor.AppState.FOREGROUND) {
                    // Emits at once and then every 30 minutes; switchMap disposes the timer when
                    // the state leaves FOREGROUND and starts a fresh one on return.
                    Observable.interval(0, TIME_INTERVAL_MINUTES, TimeUnit.MINUTES)
                } else {
                    Observable.empty<Long>()
                }
            }

        val mailChangedObservable = sessionsManager.currentMailIdObservable.distinctUntilChanged()

        // send amplitude updates every TIME_INTERVAL_MINUTES minutes while the app is in foreground, or when the current mail changes
        Observable.merge(foregroundObservable, mailChangedObservable)
            .debounce(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // After the 2-second debounce, a foreground tick at 0 s and a mail change at 1 s
                // produce a single update at about 3 s, run on the main thread.
                updateClient()
            }
    }

    private fun updateClient() {
        // Does nothing until a current session with an account id exists.
        sessionsManager.sessionComponent?.sessionStore?.accountId?.let { accountId ->
            client.setUserId(accountId.toString())
            client.setUserProperties(createUserProperties())
            client.trackSessionEvents(true)
            updateAmplitudeSessionId()
        }
    }

    private fun updateAmplitudeSessionId() {
        val sessionId = sessionsManager.provideSessionId()
        sessionsManager.sessionComponent?.apply {
            // The server gets the client's session id only when the session manager's session id
            // is non-empty.
            if (sessionId.isNotEmpty()) {
                this.amplitudeSessionService.updateSession(client.sessionId)
            }
        }

        // Example: if lastSessionId is 100 and the client now reports 200, one session-started
        // event carries 200, and lastSessionId becomes 200.
        if (lastSessionId != client.sessionId) {
            amplitudeSessionStarted()
            lastSessionId = client.sessionId
        }
    }

    private fun amplitudeSessionStarted() {
        // No event is logged while the client's session id equals 1.
        if (client.sessionId != 1L) {
            sendEvent(EVENT_SESSION_STARTED, mapOf(PROP_SESSION_ID to client.sessionId))
        }
    }

    private fun sendEvent(eventName: String, eventAttrs: Map<String, Any>) {
        val props = JSONObject(eventAttrs)
        client.logEvent(eventName, props)
    }
}
