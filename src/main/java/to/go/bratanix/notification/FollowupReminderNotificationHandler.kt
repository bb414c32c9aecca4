/*
 * Posts a notification for a follow-up reminder push about an email. The message's own hashCode
 * serves both as the duplicate check and as the notification id, so the same message is shown at
 * most once while it is still present. The sender name is the title and the subject is the text.
 * The expanded view shows the subject and the snippet on separate lines, and tapping opens the
 * thread. A summary notification for the group is posted after each one.
 */
package to.go.bratanix.notification

import android.app.Notification
import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import javax.inject.Inject

import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.melvirex.cassie.NewEmailPushMessage
import to.talk.logging.LoggerFactory

@SessionScope
class FollowupReminderNotificationHandler @Inject constructor(@ApplicationContext private val context: Context,
                                                              @Email val email: String,
                                                              private val notificationUtils: NotificationUtils) {

    fun createNotification(message: NewEmailPushMessage) {
        // A notification with this message's hash code is already showing, so nothing is posted
        // again.
        if (notificationUtils.isNotificationIdPresent(message.hashCode())) {
            logger.debug("Not showing notification as it is already present for message : $message")
            return
        }
        logger.debug("creating notification for followup reminder: $message")
        var (notificationId, group) = notificationUtils.getKey("Followup Reminder")
        val notification: Notification = NotificationCompat.Builder(context, "Followup Reminder")
                .setSmallIcon(R.drawable.ic_status_bar_neo)
                .setColor(ContextCompat.getColor(context, R.color.text_color_primary_variant))
                .setContentTitle(getSenderName(message))
                .setContentText(message.subject)
                .setSubText(email)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_reminder_notification))
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText("""${message.subject}
${message.snippet}"""))
                .setGroup(group)
                .setContentIntent(notificationUtils.getIntentForOpeningThread(message.threadId, message.transactionId, message.messageId, "", MessageActivity.Source.NOTIFICATION))
                .build()
        val hashcode = message.hashCode()
        notificationUtils.notify(hashcode, notification)
        // Reposts the group summary so the new notification is bundled with the earlier ones.
        notificationUtils.showSummaryNotification("Followup Reminder", notificationId, group, notificationUtils.getPendingIntentForHome())
    }

    private fun getSenderName(message: NewEmailPushMessage): String {
        // Takes the first sender only; first() throws if the sender list is empty.
        return message.from().first().name
    }

    companion object {
        private val logger = LoggerFactory.getLogger(FollowupReminderNotificationHandler::class.java, "push")
    }
}
