/*
 * Handles broadcasts from new-mail notification actions and ignores every action except
 * ARCHIVE_ACTION. The mail id extra selects a session component, which injects this receiver's
 * fields before anything else is used. The thread and transaction ids then drive the archive call
 * and the cancelling of the notification.
 */
package to.go.bratanix.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import to.go.bratanix.injector
import to.go.bratanix.notification.NewEmailNotificationHandler.Companion.ARCHIVE_ACTION
import to.go.bratanix.notification.NewEmailNotificationHandler.Companion.THREAD_ID
import to.go.bratanix.notification.NewEmailNotificationHandler.Companion.TRANSACTION_ID
import to.go.bratanix.notification.NotificationUtils.Companion.MAIL_ID
import to.go.lorronia.service.DataService
import to.go.obtelix.poko.ThreadInfo
import to.talk.logging.LoggerFactory

/**
 * Runs the actions of a new-mail notification: archive moves the thread to Archive in the account
 * the notification belongs to, then removes the notification.
 */
class NotificationBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var dataService: DataService
    @Inject lateinit var newEmailNotificationHandler: NewEmailNotificationHandler

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ARCHIVE_ACTION) {
            return
        }
        // A missing extra reads as 0L and is looked up like any other id.
        val mailId = intent.getLongExtra(MAIL_ID, 0L)
        val sessionComponent = context.injector.appComponent.sessionsManager.findSession(mailId)
        if (sessionComponent == null) {
            logger.debug("No session for mail id {}, archive skipped", mailId)
            return
        }
        // Injected anew on every broadcast from the matched session, so the fields belong to the
        // notification's account; they are unset before this line.
        sessionComponent.inject(this)
        val threadId = intent.getLongExtra(THREAD_ID, 0L)
        val transactionId = intent.getLongExtra(TRANSACTION_ID, 0L)
        logger.debug("archiving thread {} from notification", threadId)
        dataService.archive(ThreadInfo(threadId, transactionId))
        // Follows the archive call directly; nothing here checks what archive did.
        newEmailNotificationHandler.cancelNotification(threadId, context)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(NotificationBroadcastReceiver::class.java, "push")
    }
}
