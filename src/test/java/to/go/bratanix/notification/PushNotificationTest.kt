/*
 * Hands push payloads straight to the app's messaging service and checks the notifications it
 * posts, after seeding the backend and signing one account in. Both tests first close the
 * signed-in screen and wait until the process lifecycle drops below STARTED, so the app counts as
 * in the background when the push is handled. The first push names the account by its local mail
 * id, and its notification's archive action is then fired. The second push names by email an
 * account that has no session here, and nothing may be posted.
 */
package to.go.bratanix.notification

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.BackendRule
import to.go.bratanix.GotoApp
import to.go.bratanix.push.FlockMailFirebaseMessagingService
import to.go.bratanix.signIn
import to.go.bratanix.startProcessLifecycle
import to.go.bratanix.waitUntil

/** A new-mail push, handed to the app's messaging service as Firebase hands it, notifies; its archive action archives. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    @Test
    fun newMailPushShowsNotificationWhoseArchiveActionArchivesTheThread() {
        val server = backend.backend
        server.addAccount("push@neo.localhost", "secret1")
        val threadId = server.addMail("ann@elsewhere.org", "push@neo.localhost", "Lunch plans", "See you at noon")
        startProcessLifecycle()
        // Closing the scenario leaves no screen started, which lets the process fall to the
        // background.
        signIn("push@neo.localhost", "secret1").close()
        // The app is in the background when the push arrives (in front, the same account's mail is not notified).
        waitUntil { !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
        val app = ApplicationProvider.getApplicationContext<GotoApp>()
        // The push names the account by the mail id that the sessions manager holds for it.
        val mailId = app.appComponent.sessionsManager.getFirstMailId("push@neo.localhost")!!

        // FCM data is a map of strings, so the ids are written as strings and the sender and
        // recipient lists as JSON arrays.
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "type" to "NEW_EMAIL", "mailId" to "$mailId", "threadId" to "$threadId", "utxnid" to "1", "mid" to "m1", "state" to "0",
            "ifrom" to """[{"email":"ann@elsewhere.org","name":"Ann"}]""", "ito" to """[{"email":"push@neo.localhost","name":"Push"}]""",
            "subject" to "Lunch plans", "snippet" to "See you at noon")).build()
        // The service is created through Robolectric and called directly, without Firebase
        // delivery.
        Robolectric.buildService(FlockMailFirebaseMessagingService::class.java).create().get().onMessageReceived(push)

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification is found under the hash code of the thread id.
        val notification = manager.getNotification(threadId.hashCode())!!
        // Its title is the sender's name from the ifrom list.
        assertEquals("Ann", notification.extras.getString("android.title"))
        val archive = notification.actions.first()
        // Firing the first action's pending intent must move the thread into the server's archive
        // folder.
        archive.actionIntent.send()
        waitUntil { "Lunch plans" in server.subjects("push@neo.localhost", "archive") }
    }

    @Test
    fun pushNamingAnAccountWithNoSessionHereIsNotShownUnderTheSignedInOne() {
        val server = backend.backend
        server.addAccount("here@neo.localhost", "secret1")
        server.addAccount("away@neo.localhost", "secret1")
        val threadId = server.addMail("ann@elsewhere.org", "away@neo.localhost", "Not for here", "Hello")
        startProcessLifecycle()
        signIn("here@neo.localhost", "secret1").close()
        waitUntil { !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }

        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "type" to "NEW_EMAIL", "email" to "away@neo.localhost", "threadId" to "$threadId", "utxnid" to "1", "mid" to "m2",
            "state" to "0", "ifrom" to """[{"email":"ann@elsewhere.org","name":"Ann"}]""",
            "ito" to """[{"email":"away@neo.localhost","name":"Away"}]""", "subject" to "Not for here", "snippet" to "Hello")).build()
        Robolectric.buildService(FlockMailFirebaseMessagingService::class.java).create().get().onMessageReceived(push)

        val app = ApplicationProvider.getApplicationContext<GotoApp>()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // No notification at all may be posted; on failure the message lists the ones that were.
        assertTrue(manager.allNotifications.toString(), manager.allNotifications.isEmpty())
    }
}
