/*
 * Handles a push saying a scheduled message was cancelled. It shows a grouped notification in the
 * "Schedule Cancel" channel with the sender's avatar and a link to the thread, then updates the
 * group summary. Finally it asks the data service to cancel the scheduled message locally. The
 * notification id is the message's hashCode, and a push whose notification is already showing is
 * dropped before anything else runs.
 */
package to.go.bratanix.notification

import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import javax.inject.Inject

import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.DataService
import to.go.melvirex.cassie.ScheduleCancelledPushMessage
import to.talk.logging.LoggerFactory

@SessionScope
class ScheduleCancelNotificationHandler @Inject constructor(
    @param:ApplicationContext private val context: Context,
    @param:Email val email: String,
    private val notificationUtils: NotificationUtils,
    private val dataService: DataService
) {

    fun createNotification(message: ScheduleCancelledPushMessage) {
        // Returning here also skips the local cancel at the end, so a duplicate push changes no
        // stored data.
        if (notificationUtils.isNotificationIdPresent(message.hashCode())) {
            logger.debug("Not showing notification as it is already present for message : $message")
            return;
        }
        logger.debug("creating notification for schedule canceled: $message")

        // The notification id becomes the summary's id, and the group id links this notification
        // to it.
        val (notificationId, groupId) =
            notificationUtils.getKey("Schedule Cancel")
        val notification = NotificationCompat.Builder(context,
            "Schedule Cancel")
            .setSmallIcon(R.drawable.ic_status_bar_neo)
            .setColor(ContextCompat.getColor(context, R.color.text_color_primary_variant))
            .setContentTitle(getString(R.string.schedule_cancel_notification_title))
            .setContentText(message.getSubjectText(
                getString(R.string.schedule_cancel_subject_text),
                getString(R.string.schedule_cancel_reason_text)
            ))
            .setSubText(email)
            .setLargeIcon(notificationUtils.getAvatar(
                message.from().name, message.from().email))
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.getSubjectText(
                getString(R.string.schedule_cancel_subject_text),
                getString(R.string.schedule_cancel_reason_text)
            )))
            .setGroup(groupId)
            .setContentIntent(notificationUtils.getIntentForOpeningThread(message.threadId,
                message.transactionId, message.messageId, message.mhid,
                MessageActivity.Source.SCHEDULED_CANCELLED_NOTIFICATION)).build()

        notificationUtils.notify(message.hashCode(), notification)
        notificationUtils.showSummaryNotification(
            "Schedule Cancel", notificationId, groupId,
            notificationUtils.getPendingIntentForHome()
        )

        // The local cancel runs only after the notification and summary are posted, and only for a
        // push that was not a duplicate.
        dataService.cancelScheduledMessage(message.threadId, message.messageId)
    }

    /**
     * Resolves strings against the application context passed in by injection.
     */
    private fun getString(resId: Int) = context.getString(resId)

    companion object {
        private val logger = LoggerFactory.getLogger(ScheduleCancelNotificationHandler::class.java,
            "push")
    }
}
