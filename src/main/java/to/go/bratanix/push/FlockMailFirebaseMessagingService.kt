/*
 * onMessageReceived resolves a session component and injects it into the service, so every
 * injected field belongs to that account. IntercomService may then claim the payload; otherwise
 * the type is dispatched. Payloads are flat string maps and are turned into push message objects
 * through a Gson tree. onNewToken skips injection and reaches each session's pushService directly.
 */
package to.go.bratanix.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.injector
import to.go.bratanix.intercom.IntercomService
import to.go.bratanix.notification.EventReminderNotificationHandler
import to.go.bratanix.notification.NewEmailNotificationHandler
import to.go.bratanix.notification.ReadReceiptNotificationHandler
import to.go.bratanix.notification.ScheduleCancelNotificationHandler
import to.go.bratanix.session.SessionsManager
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.MailIdNumber
import to.go.melvirex.cassie.CalendarEventSyncPushMessage
import to.go.melvirex.cassie.EventReminderPushMessage
import to.go.melvirex.cassie.NewEmailPushMessage
import to.go.melvirex.cassie.PushService
import to.go.melvirex.cassie.PushType
import to.go.melvirex.cassie.ReadReceiptPushMessage
import to.go.melvirex.cassie.ScheduleCancelledPushMessage
import to.go.ralrazo.CalendarService
import to.talk.logging.LoggerFactory

/**
 * Receives the app's pushes. The data payload names its push type under "type" and its account
 * under "mailId" (or "email"); the service takes that account's session fields and hands the
 * payload, read into its push message class, to the matching handler.
 */
class FlockMailFirebaseMessagingService : FirebaseMessagingService() {

    @Inject lateinit var pushService: PushService
    @Inject lateinit var newEmailNotificationHandler: NewEmailNotificationHandler
    @Inject lateinit var eventReminderNotificationHandler: EventReminderNotificationHandler
    @Inject lateinit var readReceiptNotificationHandler: ReadReceiptNotificationHandler
    @Inject lateinit var scheduleCancelNotificationHandler: ScheduleCancelNotificationHandler
    @Inject lateinit var calendarService: CalendarService
    @Inject lateinit var sessionsManager: SessionsManager
    @Inject lateinit var intercomService: IntercomService
    /**
     * Both fields are refilled by each message's session, so they describe the account of the
     * latest push, which need not be the current account.
     */
    @Inject @field:Email lateinit var email: String
    @Inject @field:MailIdNumber @JvmField var mailId: Long = 0

    /**
     * A new token is registered again for every signed-in account.
     */
    override fun onNewToken(token: String) {
        // Uses the app component rather than the injected fields, which are unset until a message
        // has been handled.
        val sessionsManager = injector.appComponent.sessionsManager
        // Each account registers again through its own pushService, and an id whose session is not
        // found is skipped.
        sessionsManager.sessions().forEach { (mailId, _) ->
            sessionsManager.findSession(mailId)?.pushService?.registerAccount()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val sessionComponent = findSession(data)
        if (sessionComponent == null) {
            logger.debug("No session for push of type {}", data[TYPE])
            return
        }
        // Must precede any field use below, because the lateinit fields stay unset until a session
        // injects them.
        sessionComponent.inject(this)
        // Payloads that IntercomService consumes stop here, before any type lookup.
        if (intercomService.consumePushMessage(data)) {
            return
        }
        val pushType = PushType.getPushType(data[TYPE])
        logger.debug("push received: {} for {}", pushType, email)
        when (pushType) {
            PushType.NEW_EMAIL -> newEmailNotificationHandler.createNotification(read(data, NewEmailPushMessage::class.java))
            PushType.EVENT_REMINDER, PushType.EVENT_STARTED ->
                eventReminderNotificationHandler.createNotification(pushType, read(data, EventReminderPushMessage::class.java))
            // Both outcomes are only logged.
            PushType.CALENDAR_SYNC -> calendarService.fetchCalendarsAndUpdateStore()
                .subscribe({ logger.debug("calendars synced after push") }, { e -> logger.warn("calendar sync after push failed", e) })
            PushType.CAL_EVENT_SYNC -> syncEventMonth(read(data, CalendarEventSyncPushMessage::class.java))
            PushType.READ_RECEIPT -> readReceiptNotificationHandler.createNotification(read(data, ReadReceiptPushMessage::class.java))
            PushType.SCHEDULE_CANCEL -> scheduleCancelNotificationHandler.createNotification(read(data, ScheduleCancelledPushMessage::class.java))
            PushType.UNKNOWN -> logger.debug("Ignoring push of unknown type {}", data[TYPE])
        }
    }

    /**
     * The account named by the payload, or null when it has no session here; a payload naming none
     * goes to the current account.
     */
    private fun findSession(data: Map<String, String>): SessionComponent? {
        // A payload that names neither key is taken as meant for the current account.
        if (data[MAIL_ID] == null && data[EMAIL] == null) {
            return injector.sessionComponent
        }
        val sessionsManager = injector.appComponent.sessionsManager
        // mailId takes precedence. Example: mailId "42" selects session 42; mailId "abc" fails
        // toLongOrNull, so the lowercased email is tried instead; when that yields no id either,
        // the result is null.
        val mailId = data[MAIL_ID]?.toLongOrNull()
            ?: data[EMAIL]?.let { sessionsManager.getFirstMailId(it.lowercase()) }
            ?: return null
        return sessionsManager.findSession(mailId)
    }

    /**
     * The events of the month holding the changed event are fetched again.
     */
    private fun syncEventMonth(message: CalendarEventSyncPushMessage) {
        // Example: an event on the 17th at 15:30 gives a start at 00:00 on the 1st of its month,
        // in the device's default time zone.
        val start = Calendar.getInstance().apply {
            time = message.eventStartTime
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Cloned so that adding a month leaves start unchanged; a December start rolls into
        // January of the next year.
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        calendarService.syncEventsForCalendar(message.calendarId, start.time, end.time)
    }

    /**
     * Numeric and Date fields parse from their string values in the tree, with Dates going through
     * the adapter below.
     */
    private fun <T> read(data: Map<String, String>, type: Class<T>): T = gson.fromJson(gson.toJsonTree(data), type)

    companion object {
        private val logger = LoggerFactory.getLogger(FlockMailFirebaseMessagingService::class.java, "push")
        private const val TYPE = "type"
        private const val MAIL_ID = "mailId"
        private const val EMAIL = "email"

        // Payload values are strings; dates come as epoch milliseconds.
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> Date(json.asLong) })
            .create()
    }
}
