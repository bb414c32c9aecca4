/*
 * Turns a read-receipt push into a grouped notification in the "Read_Receipt" channel, using the
 * message's hashCode as the notification id so a repeated push is not shown twice.
 * createNotification picks the title first: with the read-receipts feature on, it looks up the
 * reader's name off the main thread and continues on the main thread; with it off, it uses a
 * generic "someone" string. Both paths reach the private createNotification, which builds the
 * notification, posts it and then refreshes the group summary.
 */
package to.go.bratanix.notification

import android.app.Notification
import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.feature_settings.FeatureType
import to.go.zentarel.ContactsService
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.melvirex.cassie.ReadReceiptPushMessage
import to.go.dalvetec.service.SyncService
import to.talk.logging.LoggerFactory

@SessionScope
class ReadReceiptNotificationHandler @Inject constructor(
    @param:ApplicationContext private val context: Context,
    @param:Email val email: String,
    private val contactsService: ContactsService,
    private val notificationUtils: NotificationUtils,
    private val syncService: SyncService,
    private val featureSettingsService: FeatureSettingsService) {

    fun createNotification(message: ReadReceiptPushMessage) {
        // Sync is requested before the duplicate check, so it still runs when the notification is
        // skipped.
        syncService.requestImmediateSync()
        // The same hashCode is used as the id passed to notify, so this matches a notification
        // this handler already posted.
        if (notificationUtils.isNotificationIdPresent(message.hashCode())) {
            logger.debug("Not showing notification as it is already present for message : $message")
            return;
        }
        if (isReadReceiptEnabled()) {
            createNotificationTextUsingEmail(message)
        } else {
            // With the feature off, the reader's identity is not shown at all.
            val notificationText = context.getString(R.string.someone)
            createNotification(message, notificationText)
        }
    }

    private fun createNotificationTextUsingEmail(message: ReadReceiptPushMessage) {
        // A failed lookup is turned into the raw email, and an empty name also falls back to the
        // email, so the title always names the reader somehow.
        contactsService.getContact(message.readBy().email)
            .onErrorReturnItem(message.readBy().email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ readBy ->
                if (readBy.isNotEmpty()) createNotification(message, readBy)
                else createNotification(message, message.readBy().email)
            },
                {
                    // Reached only by errors not already absorbed by onErrorReturnItem; no
                    // notification is posted then.
                    logger.debug("Unable to find contact")
                })
    }

    private fun createNotification(message: ReadReceiptPushMessage, titleText: String) {
        logger.debug("creating notification for read receipt push message: $message")

        // This writes the placeholder into the pushed message object itself, so the subject is
        // never null or empty below.
        if (message.subject.isNullOrEmpty()) {
            message.subject = context.getString(R.string.no_subject)
        }

        // For example, subject "Hi" with snippet "See you" gives "Hi\nSee you"; a null snippet
        // gives just "Hi".
        val messageContent = "${message.subject}" +
                (message.snippet?.let { snippet -> "\n${snippet}" } ?: "")

        // The group id ties this notification to the summary posted below, and the notification id
        // becomes that summary's id.
        val (notificationId, groupId) = notificationUtils.getKey("Read_Receipt")
        val notificationBuilder = NotificationCompat.Builder(context,
            "Read_Receipt")
            .setSmallIcon(R.drawable.ic_status_bar_neo)
            .setColor(ContextCompat.getColor(context, R.color.text_color_primary_variant))
            .setContentTitle(context.getString(R.string.read_receipt_notification_title,
                titleText))
            .setSubText(email)
            .setAutoCancel(true)
            .setGroup(groupId)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
            .setContentIntent(notificationUtils.getIntentForOpeningThread(
                message.threadId, 0L, message.messageId,
                message.messageHeaderId,
                MessageActivity.Source.READ_RECEIPT_NOTIFICATION))

        val notification: Notification
        // The feature is checked again here, so a generic title always comes with the generic
        // layout.
        if (isReadReceiptEnabled()) {
            notification = notificationBuilder
                .setContentText(message.subject)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageContent))
                .setLargeIcon(notificationUtils.getAvatar(
                    message.readBy().email, message.readBy().email))
                .build()
        } else {
            notification = notificationBuilder
                .setLargeIcon(BitmapFactory.decodeResource(context.resources,
                    R.drawable.read_receipt_contact))
                .build()
        }

        notificationUtils.notify(message.hashCode(), notification)
        // The summary is posted after each child so the group stays collapsed under one entry.
        notificationUtils.showSummaryNotification("Read_Receipt",
            notificationId, groupId, notificationUtils.getPendingIntentForHome())
    }

    private fun isReadReceiptEnabled(): Boolean {
        val featureSettings =
            featureSettingsService.getFeatureSettingsInfoFromStore() ?: return true
        return featureSettings.isFeatureSubscribed(FeatureType.READ_RECEIPTS)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ReadReceiptNotificationHandler::class.java,
            "push")
    }
}
