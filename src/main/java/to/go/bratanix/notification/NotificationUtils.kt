/*
 * Serves one mail session. On construction it registers five high-importance channels (API 26+)
 * and maps each channel id to a NotificationKey. Each key's integer is used as the group summary
 * id and its string as the group name. Handlers post their notifications with notify, then call
 * showSummaryNotification with the key's pair. On API 24+, cancelling by bundle key clears a
 * channel's group, while older devices cancel everything instead. It also builds the
 * PendingIntents for home, threads and back-stack navigation, each with a request code from
 * requestIdGenerator, and draws letter avatars.
 */
package to.go.bratanix.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.service.notification.StatusBarNotification

import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.amulyakhare.textdrawable.TextDrawable

import java.io.IOException

import javax.inject.Inject

import to.go.bratanix.HomeActivity
import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.bratanix.util.MailColorGenerator
import to.go.bratanix.util.createBitmap
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope

@SessionScope
class NotificationUtils @Inject constructor(
    @param:ApplicationContext
    private val context: Context,
    @param:Email
    private val email: String,
    @param:MailIdNumber
    private val mailId: Long,
    private val requestIdGenerator: RequestIdGenerator
    ) {

    companion object {
        /**
         * Channel ids registered with the system, also used as lookup keys into notificationKeys.
         */
        const val NEW_EMAIL_CHANNEL_ID = "New Mail"
        const val EVENT_REMINDER_CHANNEL_ID = "Event_Reminder"
        const val READ_RECEIPT_CHANNEL_ID = "Read_Receipt"
        const val FOLLOWUP_REMINDER_CHANNEL_ID = "Followup Reminder"
        const val SCHEDULE_CANCEL_CHANNEL_ID = "Schedule Cancel"
        const val MAIL_ID = "email"
        const val FROM_NOTIFICATION = "from_notification"

        /**
         * Evaluated once when the companion is initialised; group summaries and per-key
         * cancellation are used only when it is true.
         */
        @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
        val isAndroidNAndAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

        /**
         * Suffixes combined with the account email in NotificationKey, so each account gets its
         * own ids and group names.
         */
        const val NEW_EMAIL_KEY = "new_email"
        const val EVENT_REMINDER_KEY = "event_reminder"
        const val READ_RECEIPT_KEY = "read_receipt"
        const val FOLLOWUP_REMINDER_KEY = "followup_reminder"
        const val SCHEDULE_CANCEL_KEY = "schedule_cancel"
    }

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * bundleKey adds the two String hashes with Int wraparound: if email hashed to 10 and key to
     * 20, bundleKey is 30. groupKey concatenates the strings, so "x" with "new_email" gives
     * "xnew_email".
     */
    class NotificationKey(email: String, key: String) {
        val bundleKey: Int = email.hashCode() + key.hashCode()
        val groupKey: String = email + key

        /**
         * Lets a key be destructured, as cancelAllNotifications does with (bundleKey).
         */
        operator fun component1(): Int = bundleKey

        operator fun component2(): String = groupKey
    }

    private val notificationKeys = mapOf(
        NEW_EMAIL_CHANNEL_ID to NotificationKey(email, NEW_EMAIL_KEY),
        EVENT_REMINDER_CHANNEL_ID to NotificationKey(email, EVENT_REMINDER_KEY),
        READ_RECEIPT_CHANNEL_ID to NotificationKey(email, READ_RECEIPT_KEY),
        FOLLOWUP_REMINDER_CHANNEL_ID to NotificationKey(email, FOLLOWUP_REMINDER_KEY),
        SCHEDULE_CANCEL_CHANNEL_ID to NotificationKey(email, SCHEDULE_CANCEL_KEY)
    )

    /**
     * Runs at construction, so on API 26+ the channels exist before any notify call through this
     * instance.
     */
    init {
        createAllChannels()
    }

    private fun createAllChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        createChannel(
            NEW_EMAIL_CHANNEL_ID,
            R.string.notification_channel_name_new_mail,
            R.string.notification_channel_new_mail_description
        )
        createChannel(
            EVENT_REMINDER_CHANNEL_ID,
            R.string.notification_channel_name_event_reminder,
            R.string.notification_channel_event_reminder_description
        )
        createChannel(
            READ_RECEIPT_CHANNEL_ID,
            R.string.notification_channel_name_read_receipt,
            R.string.notification_channel_read_receipt_description
        )
        createChannel(
            FOLLOWUP_REMINDER_CHANNEL_ID,
            R.string.notification_channel_name_followup_reminder,
            R.string.notification_channel_followup_reminder_description
        )
        createChannel(
            SCHEDULE_CANCEL_CHANNEL_ID,
            R.string.notification_channel_name_schedule_cancel,
            R.string.notification_channel_schedule_cancel_description
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, channelNameResId: Int, channelDescriptionResId: Int) {
        // Creating a channel whose id already exists does not reset the importance a user chose,
        // so repeating this each session keeps user changes.
        val channel = NotificationChannel(
            channelId,
            context.getString(channelNameResId),
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = context.getString(channelDescriptionResId)
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }

    fun getKey(channelId: String): NotificationKey {
        // getValue throws NoSuchElementException for an id not in notificationKeys, unlike the
        // nullable lookup in cancelAllNotifications(channelId).
        return notificationKeys.getValue(channelId)
    }

    fun cancelAllNotifications() {
        // On API 24+ only the five summary ids are cancelled, which also removes their grouped
        // children. Below that no summaries are ever posted, so all of the app's notifications are
        // cancelled.
        if (isAndroidNAndAbove) {
            notificationKeys.values.forEach { (bundleKey) ->
                notificationManager.cancel(bundleKey)
            }
        } else {
            notificationManager.cancelAll()
        }
    }

    fun cancelAllNotifications(channelId: String) {
        if (isAndroidNAndAbove) {
            // An unknown channel id returns without cancelling anything. Below API 24 the channel
            // is ignored and everything is cancelled.
            val bundleKey = notificationKeys[channelId]?.bundleKey ?: return
            notificationManager.cancel(bundleKey)
        } else {
            notificationManager.cancelAll()
        }
    }

    fun notify(notification: Notification) {
        // The caller never sees the generated id, so a notification posted this way cannot later
        // be cancelled or replaced by id.
        notify(requestIdGenerator.incrementAndGet(), notification)
    }

    fun showSummaryNotification(
        channelID: String,
        notificationId: Int,
        groupKey: String,
        contentIntent: PendingIntent,
    ) {
        // Summaries are posted only on API 24+, which cancelAllNotifications relies on to clear
        // groups. Reposting with the same notificationId updates the existing summary instead of
        // adding another.
        if (isAndroidNAndAbove) {
            val notification = NotificationCompat.Builder(context, channelID)
                .setSmallIcon(R.drawable.ic_status_bar_neo)
                .setColor(ContextCompat.getColor(context, R.color.text_color_primary_variant))
                .setGroup(groupKey)
                .setAutoCancel(true)
                .setGroupSummary(true)
                .setContentIntent(contentIntent)
                .build()
            notify(notificationId, notification)
        }
    }

    /**
     * Reads live state on each access, and is empty below API 23, where the manager cannot list
     * active notifications.
     */
    val activeNotifications: Array<StatusBarNotification>
        get() = if (Build.VERSION.SDK_INT >= 23) notificationManager.activeNotifications else emptyArray()


    /**
     * Compares only ids, so any active notification with that id counts, whatever its channel.
     */
    fun isNotificationIdPresent(notificationId: Int) = activeNotifications.any { it.id == notificationId }

    /**
     * With FLAG_UPDATE_CURRENT, a repeated request code would overwrite the extras of an earlier
     * pending intent.
     */
    fun getPendingIntentForHome(showCalendar: Boolean = false): PendingIntent {
        val intent = getIntentForHome(showCalendar)
        return PendingIntent.getActivity(
            context,
            requestIdGenerator.incrementAndGet(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getIntentForHome(showCalendar: Boolean): Intent {
        val mainIntent = Intent(context, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK starts home in a fresh task, discarding whatever the
        // app had open.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mainIntent.action = Intent.ACTION_MAIN
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        mainIntent.putExtra("SHOW_CALENDAR", showCalendar)
        mainIntent.putExtra(MAIL_ID, mailId)
        return mainIntent
    }

    fun addIntentToTaskStack(intent: Intent, showCalendar: Boolean = false): PendingIntent {
        // Home is added first, so pressing back from the target activity lands on home instead of
        // leaving the app.
        return TaskStackBuilder.create(context)
            .addNextIntent(getIntentForHome(showCalendar))
            .addNextIntent(intent)
            .getPendingIntent(requestIdGenerator.incrementAndGet(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun notify(id: Int, notification: Notification) {
        NotificationManagerCompat.from(context).notify(id, notification)
    }

    fun getIntentForOpeningThread(
        threadId: Long,
        transactionId: Long,
        messageId: String,
        messageHeaderId: String,
        source: MessageActivity.Source,
    ): PendingIntent {
        // Marks the thread intent as coming from a notification and scopes it to this session,
        // then wraps it with home beneath it.
        val intent = MessageActivity.getIntent(
            context = context,
            threadId = threadId,
            transactionId = transactionId,
            source = source,
            messageId = messageId,
            messageHeaderId = messageHeaderId
        )
            .putExtra(MAIL_ID, mailId)
            .putExtra(FROM_NOTIFICATION, true)
        return addIntentToTaskStack(intent)
    }

    @Throws(IOException::class)
    fun getAvatar(text: String, colorKey: String): Bitmap {
        // The badge is the first letter found in text; if text has none, the first character of
        // colorKey is used, and an empty colorKey then throws. For example, text "3 Ann" gives
        // "A", and text "123" with colorKey "zed" gives "z", drawn uppercase by the config. The
        // background colour comes from MailColorGenerator for colorKey.
        val textDrawable =
            TextDrawable
                .builder()
                .beginConfig()
                .bold()
                .toUpperCase()
                .endConfig()
                .buildRound(
                    text.filter {
                        it.isLetter()
                    }.firstOrNull()?.toString() ?: colorKey.first().toString(),
                    MailColorGenerator.getColor(colorKey)
                )
        return textDrawable.createBitmap()
    }

    /**
     * Cancels one id only, so other members of its group stay in place.
     */
    fun cancel(notificationId: Int) {
        with(NotificationManagerCompat.from(context)) {
            cancel(notificationId)
        }
    }
}
