/*
 * Builds and posts calendar event notifications from push messages. createNotification skips
 * events that have already ended and pushes already showing. The notification id is the hash code
 * of the push type's string joined with the message's string. cancelReminderNotification
 * recomputes that id with EVENT_REMINDER, so the start push can remove the earlier reminder for
 * the same message. Each notification joins a group from getKey and is followed by a summary
 * notification, and tapping it opens the event detail screen.
 */
package to.go.bratanix.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import to.go.bratanix.R
import to.go.bratanix.calendar.CalendarEventDetailActivity
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.melvirex.cassie.EventReminderPushMessage
import to.go.melvirex.cassie.PushType
import to.talk.commons.extensions.DateUtils
import to.talk.commons.extensions.formatToString
import to.talk.logging.LoggerFactory

@SessionScope
class EventReminderNotificationHandler @Inject constructor(@ApplicationContext private val context: Context,
                                                           @Email val email: String,
                                                           @MailIdNumber val mailIdNumber: Long,
                                                           private val notificationUtils: NotificationUtils) {

    fun createNotification(pushType: PushType, message: EventReminderPushMessage) {
        // Reminders for events whose end time has already passed are dropped.
        if (message.endTime.before(Date())) {
            logger.debug("Skipping notification for event $message as end time has elapsed")
            return;
        }
        // Gives the same id for the same type and message, so a repeated push is detected and
        // shown only once.
        val hashcode = "" + pushType + message
        if (notificationUtils.isNotificationIdPresent(hashcode.hashCode())) {
            logger.debug("Not showing notification as it is already present for pushType : $pushType message : $message")
            return
        }
        logger.debug("creating notification for event reminder push message: $message")
        // getKey yields the summary notification id and the group key used below.
        var (notificationId, group) = notificationUtils.getKey("Event_Reminder")
        var timeString: String = DateUtils.getTimeStringForNotification(message.startTime, message.endTime)
        // an event that has just started shows its start time instead of the time range
        if (pushType == PushType.EVENT_STARTED) {
            cancelReminderNotification(message)
            // A start push within a minute of the start shows "starting now" with the time; a
            // later one keeps the time range.
            if (!eventStartNotificationDelayed(message))
                timeString = context.getString(R.string.event_starting_now, message.startTime.formatToString("h:mm a"))
        }

        val notification: Notification = NotificationCompat.Builder(context, "Event_Reminder")
                .setSmallIcon(R.drawable.ic_status_bar_neo)
                .setColor(ContextCompat.getColor(context, R.color.text_color_primary_variant))
                .setContentTitle(message.title)
                .setContentText(timeString)
                .setSubText(email)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification))
                .setAutoCancel(true)
                .setStyle(NotificationCompat.InboxStyle()
                        .addLine(timeString)
                        .addLine(message.description))
                .setGroup(group)
                .setContentIntent(getContentIntent(message))
                .build()
        notificationUtils.notify(hashcode.hashCode(), notification)
        // The summary is posted again after every child notification so the group stays collapsed
        // under it.
        notificationUtils.showSummaryNotification("Event_Reminder", notificationId, group, notificationUtils.getPendingIntentForHome(true))
    }

    private fun cancelReminderNotification(message: EventReminderPushMessage) {
        val pushType = PushType.EVENT_REMINDER
        val hashcode = "" + pushType + message
        notificationUtils.cancel(hashcode.hashCode())
    }

    private fun eventStartNotificationDelayed(message: EventReminderPushMessage): Boolean {
        // Example: for a start at 10:00:00, a push handled at 10:00:45 gives 45000 ms, below
        // 60000, so it is not delayed; one at 10:01:00 gives exactly 60000, so it counts as
        // delayed.
        return (System.currentTimeMillis() - message.startTime.time) >= TimeUnit.MINUTES.toMillis(1)
    }

    private fun getContentIntent(message: EventReminderPushMessage): PendingIntent {
        // The "email" extra carries mailIdNumber, a Long, not the email string.
        val intent: Intent = CalendarEventDetailActivity.buildIntent(context, message.eventId, message.calendarId, message.startTime.time).putExtra("email", mailIdNumber).putExtra("from_notification", true)
        return notificationUtils.addIntentToTaskStack(intent, true)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(EventReminderNotificationHandler::class.java, "push")
    }
}
