/*
 * Turns a new-mail push into a status-bar notification for one mail session, and removes it again
 * later. createNotification always requests a sync first. It then drops the push when this account
 * is on screen, sends follow-up states to the follow-up handler, and skips threads that already
 * show a notification. Otherwise it posts a per-thread notification and a group summary through
 * NotificationUtils. The thread notification's id is the thread id's hash and the summary's id is
 * the session's new-mail bundle key, and cancelNotification chooses between these two ids.
 */
package to.go.bratanix.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.bratanix.ComposerActivity
import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.bratanix.notification.NotificationUtils.Companion.FROM_NOTIFICATION
import to.go.bratanix.notification.NotificationUtils.Companion.MAIL_ID
import to.go.bratanix.notification.NotificationUtils.Companion.NEW_EMAIL_CHANNEL_ID
import to.go.bratanix.session.SessionListStore
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.ixvatra.poko.isFollowupMessage
import to.go.melvirex.cassie.NewEmailPushMessage
import to.go.dalvetec.service.SyncService
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

/**
 * email and mailId identify the account whose pushes this instance handles, and mailId is put on
 * every archive and reply intent.
 */
@SessionScope
class NewEmailNotificationHandler @Inject constructor(
    @ApplicationContext
    private val context: Context,
    @param:Email
    private val email: String,
    @param:MailIdNumber
    private val mailId: Long,
    private val sessionListStore: SessionListStore,
    private val notificationUtils: NotificationUtils,
    private val bgMonitor: BackgroundMonitor,
    private val syncService: SyncService,
    private val requestIdGenerator: RequestIdGenerator
    ) {

    /**
     * Field-injected, so it must be set before createNotification meets a follow-up message, or
     * reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var followupReminderNotificationHandler: FollowupReminderNotificationHandler

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(NewEmailNotificationHandler::class.java, "push")
        /**
         * Extra keys and the action string placed on the archive and reply intents built below.
         */
        const val THREAD_ID = "Thread_id"
        const val TRANSACTION_ID = "Transaction_id"
        const val ARCHIVE_ACTION = "ARCHIVE_ACTION"
    }

    @Throws(IOException::class)
    fun createNotification(message: NewEmailPushMessage) {
        // Sync is requested before any early return, so even a suppressed push still fetches new
        // mail.
        syncService.requestImmediateSync()
        // Suppresses only when the app is visible and the visible session is this account; a push
        // for another signed-in account still notifies.
        if (bgMonitor.isAppInForeground() && sessionListStore.currentEmail == email) {
            logger.debug("Not showing notification as app is in foreground for message : $message")
            return
        }

        if (isFollowupMessage(message.state)) {
            followupReminderNotificationHandler.createNotification(message)
            return
        }

        // The thread id's hash is the notification id, so a second push for a thread whose
        // notification is still showing is dropped rather than replacing it. Below API 23 the
        // active list is empty, so this check never skips.
        if (notificationUtils.isNotificationIdPresent(message.threadId.hashCode())) {
            logger.debug("Not showing notification as it is already present for message : $message")
            return
        }
        // Writes the placeholder into the message itself, so both the content text and the big
        // text use it.
        if (message.subject.isEmpty()) {
            val subject = context.getString(R.string.no_subject)
            message.subject = subject
        }
        logger.debug("creating notification for message: $message")

        val key = notificationUtils.getKey(NEW_EMAIL_CHANNEL_ID)
        val notificationId = key.bundleKey
        val groupKey = key.groupKey

        // Needs at least one sender, because first() throws NoSuchElementException on an empty
        // from() list. The expanded text is the subject, a newline, then the snippet.
        val notification = NotificationCompat.Builder(context, NEW_EMAIL_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_status_bar_neo)
            .setColor(ContextCompat.getColor(context, R.color.text_color_primary_variant))
            .setContentTitle(getSenderName(message))
            .setContentText(message.subject)
            .setSubText(email)
            .setLargeIcon(notificationUtils.getAvatar(message.from().first().name, message.from().first().email))
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.subject + "\n" + message.snippet))
            .setGroup(groupKey)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
            .setContentIntent(
                notificationUtils.getIntentForOpeningThread(
                    threadId = message.threadId,
                    transactionId = message.transactionId,
                    messageId = message.messageId,
                    messageHeaderId = "",
                    source = MessageActivity.Source.NOTIFICATION
                )
            )
            .addAction(0, context.getString(R.string.archive).uppercase(Locale.getDefault()), getArchiveIntent(message.threadId, message.transactionId))
            .addAction(
                0,
                context.getString(R.string.reply).uppercase(Locale.getDefault()),
                getReplyIntent(message.messageId, message.threadId, message.transactionId)
            )
            .build()
        // Same id the duplicate check above looks for; Long.hashCode folds the high 32 bits into
        // the low 32, so threadId 5 gives 5.
        val newMailNotificationId = message.threadId.hashCode()
        notificationUtils.notify(newMailNotificationId, notification)
        // Posted after the child under the fixed bundle-key id, so repeated pushes update a single
        // summary; tapping it opens home.
        notificationUtils.showSummaryNotification(
            NEW_EMAIL_CHANNEL_ID,
            notificationId,
            groupKey,
            notificationUtils.getPendingIntentForHome()
        )
    }

    private fun getSenderName(message: NewEmailPushMessage): String {
        return message.from().first().name
    }

    private fun getArchiveIntent(threadId: Long, transactionId: Long): PendingIntent {
        val intent =
            Intent(context, NotificationBroadcastReceiver::class.java).putExtra(THREAD_ID, threadId)
                .putExtra(TRANSACTION_ID, transactionId)
                .putExtra(MAIL_ID, mailId)
                .setAction(ARCHIVE_ACTION)
        // FLAG_UPDATE_CURRENT means a repeated request code would overwrite an earlier archive
        // intent's extras.
        return PendingIntent.getBroadcast(context, requestIdGenerator.incrementAndGet(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Opens the composer replying to messageId, with home placed beneath it in the back stack.
     */
    private fun getReplyIntent(messageId: String, threadId: Long, transactionId: Long): PendingIntent {
        val openReplyIntent =
            ComposerActivity.replyIntent(context, messageId, listOf(messageId), MessageActivity.Source.NOTIFICATION)
                .putExtra(THREAD_ID, threadId)
                .putExtra(MAIL_ID, mailId)
                .putExtra(FROM_NOTIFICATION, true)
                .putExtra(TRANSACTION_ID, transactionId)
        return notificationUtils.addIntentToTaskStack(openReplyIntent)
    }

    /**
     * Exactly two matches means one thread notification plus its summary. Below API 23 the list is
     * empty, so the result is false.
     */
    private fun isSingleNotificationPresentForNewMail(): Boolean {
        val activeNotifications = notificationUtils.activeNotifications.filter { notification ->
            val key = notificationUtils.getKey(NEW_EMAIL_CHANNEL_ID)
            val groupKey = key.groupKey
            notification.groupKey.contains(groupKey)
        }

        return activeNotifications.size == 2
    }

    /**
     * With one thread left, cancelling the summary id clears the whole group, because cancelling a
     * group summary removes its children. Otherwise only the thread's own id is cancelled and the
     * summary stays.
     */
    fun cancelNotification(threadId: Long, context: Context) {
        with(NotificationManagerCompat.from(context)) {
            if (isSingleNotificationPresentForNewMail()) {
                cancel(notificationUtils.getKey(NEW_EMAIL_CHANNEL_ID).bundleKey)
            } else {
                cancel(threadId.hashCode())
            }
        }
    }
}
