/*
 * Tests writing and sending mail through the real composer screens against the test backend: new
 * mail, reply and forward, drafts, recipient checks and attachments. Each test seeds the backend,
 * drives the screens with helpers such as openHome and Composer, waits until the server holds the
 * result, then checks the sent, drafts or inbox content there. The class adds taps on home list
 * rows and on the reply and forward controls under a message; the next screen is always launched
 * from the intent the app started.
 */
package to.go.bratanix.composer

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.ComposerActivity
import to.go.bratanix.HomeActivity
import to.go.bratanix.MessageActivity
import to.go.bratanix.databinding.MessageFooterItemViewBinding
import to.go.bratanix.databinding.MessageItemViewBinding
import to.go.bratanix.startProcessLifecycle
import to.go.bratanix.waitUntil

/** Compose, draft and send; attachments. */
@RunWith(RobolectricTestRunner::class)
class ComposeTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val server get() = backend.backend

    /** Each test starts a new app; the last one's work would still run into it. */
    @After fun endApp() = backend.endApp()

    @Test
    fun newMailToTwoRecipientsIsSentAndDelivered() {
        server.addAccount("ann@neo.test", "secret1")
        // The first recipient is a backend account, so its inbox shows delivery; the second is
        // outside the backend.
        server.signedIn("send@neo.test")
        val composer = openHome().compose()
        composer.write("ann@neo.test, bob@ext.test", "Two recipients")
        composer.send("<p>Hello both</p>")

        waitUntil { "Two recipients" in server.subjects("send@neo.test", "sent") }
        val sent = server.mail("send@neo.test", "sent", "Two recipients")!!
        // Recipients keep the order they were typed in.
        assertEquals(listOf("ann@neo.test", "bob@ext.test"), (sent["to"] as List<*>).map { (it as Map<*, *>)["email"] })
        // startsWith, because the body only has to begin with what was typed.
        assertTrue(sent["body"].toString().startsWith("<p>Hello both</p>"))
        // The draft saved while writing is the one that was sent.
        assertEquals("drafts left on the server", 0, server.subjects("send@neo.test", "drafts").size)
        // The backend's clock moves 60 000 ms, one minute, before the recipient's inbox is read.
        server.advanceClock(60_000)
        assertEquals(listOf("Two recipients"), server.subjects("ann@neo.test", "inbox"))
    }

    /** Taps the row that shows [text] in the home screen's list [id], once it shows one. */
    private fun ActivityScenario<HomeActivity>.tap(id: Int, text: String) = waitUntil {
        var tapped = false
        onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(id)
            // Only direct children of the list count as rows; the first row with a text equal to
            // text gets the click.
            tapped = views(list).firstOrNull { it.parent === list && text in texts(it) }?.performClick() == true
        }
        tapped
    }

    /** Opens the thread that shows [subject] in the home screen's [folder] (else the inbox), as the app starts it. */
    private fun ActivityScenario<HomeActivity>.open(subject: String, folder: String? = null): ActivityScenario<MessageActivity> {
        // When a folder is given it is chosen first, so the thread list shows that folder.
        folder?.let { tap(R.id.folderList, it) }
        tap(R.id.threadList, subject)
        return ActivityScenario.launch(nextStarted(MessageActivity::class.java))
    }

    /** Opens the thread from the home screen's list, then taps reply or forward under its message. */
    private fun answer(subject: String, forward: Boolean): Composer {
        val message = openHome().open(subject)
        waitUntil {
            var footer: MessageFooterItemViewBinding? = null
            // The footer binding is looked up in the whole window and is null until the footer is
            // bound; the poll then tries again.
            message.onActivity { footer = binding(it.window.decorView) }
            (if (forward) footer?.linearLayout3 else footer?.linearLayout2)?.performClick() == true
        }
        return Composer(nextStarted(ComposerActivity::class.java))
    }

    @Test
    fun replyAndForwardQuoteTheMessage() {
        server.signedIn("quote@neo.test")
        server.addMail("ann@ext.test", "quote@neo.test", "Lunch plans", "Shall we meet at noon?")

        val reply = answer("Lunch plans", forward = false)
        // A reply goes to the sender, with Re: before the subject.
        assertEquals(listOf("ann@ext.test"), reply.model.toList.get()!!.map { it.email })
        assertEquals("Re: Lunch plans", reply.model.subjectString.get())
        reply.send("<p>Noon is fine</p>")
        waitUntil { server.mail("quote@neo.test", "sent", "Re: Lunch plans") != null }
        val replied = server.mail("quote@neo.test", "sent", "Re: Lunch plans")!!["body"].toString()
        // The reply's body starts with the new text and quotes the original after it.
        assertTrue(replied, replied.startsWith("<p>Noon is fine</p>") && "Shall we meet at noon?" in replied)

        val forward = answer("Lunch plans", forward = true)
        assertEquals("Fwd: Lunch plans", forward.model.subjectString.get())
        // A forward starts with no recipient; write gives it one and keeps the Fwd: subject.
        forward.write("bob@ext.test", "Fwd: Lunch plans")
        forward.send("<p>FYI</p>")
        waitUntil { server.mail("quote@neo.test", "sent", "Fwd: Lunch plans") != null }
        assertTrue("Shall we meet at noon?" in server.mail("quote@neo.test", "sent", "Fwd: Lunch plans")!!["body"].toString())
    }

    @Test
    fun savedDraftReopensWithItsBody() {
        server.signedIn("draft@neo.test")
        val home = openHome()
        val composer = home.compose()
        composer.write("ann@ext.test", "Half written")
        // The body is set after the explicit save, so the wait below ends only once a later save
        // has carried it to the server.
        composer.menu(R.id.save_action)
        composer.page("<p>To be continued</p>")
        waitUntil { server.mail("draft@neo.test", "drafts", "Half written")?.get("body")?.toString()?.startsWith("<p>To be continued") == true }
        composer.scenario.close()
        // The app lists the draft's thread under the server's id once it has taken that over; a thread screen
        // opened on the local id just before would show nothing.
        server.storedDraft("draft@neo.test", "Half written")

        // Back home, the Drafts folder lists it; its thread shows the draft, and a tap on it opens the composer.
        val thread = home.open("Half written", "Drafts")
        waitUntil {
            var draft: MessageItemViewBinding? = null
            thread.onActivity { draft = binding(it.window.decorView) }
            // Tapping the draft's header opens the composer on it; the poll repeats until the
            // binding exists.
            draft?.header?.performClick() == true
        }
        val reopened = Composer(nextStarted(ComposerActivity::class.java))
        // The reopened composer's model holds the saved body, subject and recipient.
        assertTrue(reopened.model.bodyString.get()!!.startsWith("<p>To be continued</p>"))
        assertEquals("Half written", reopened.model.subjectString.get())
        assertEquals(listOf("ann@ext.test"), reopened.model.toList.get()!!.map { it.email })
    }

    @Test
    fun sendIsRefusedWithoutRecipientOrWithBadAddress() {
        server.signedIn("check@neo.test")
        val composer = openHome().compose()
        composer.write("", "Nobody")
        composer.send("<p>Hi</p>")
        // The app refuses before sending, and the snackbar names the problem.
        waitUntil { composer.snackbar().contains(app.getString(R.string.add_at_least_one_recipient)) }

        composer.write("ann@ext.test, not-an-address", "Nobody")
        composer.send("<p>Hi</p>")
        // The bad address is formatted into the message.
        waitUntil { composer.snackbar().contains(app.getString(R.string.invalid_email_address, "not-an-address")) }
        assertEquals(emptyList<String>(), server.subjects("check@neo.test", "sent"))
    }

    /** A file of another app, as a content URI of its own provider. */
    private fun provided(name: String, text: String): Uri {
        val file = File(app.cacheDir, name).apply { writeText(text) }
        // The app's own FileProvider serves the file under this authority, giving a content URI
        // the app can open.
        return FileProvider.getUriForFile(app, "space.neo.app.provider.clientSideLogProvider", file)
    }

    /** A file another app shares. */
    private fun shared(name: String, size: Int): Intent {
        // setPackage limits resolution to this app, and the activity it finds is set as the class,
        // so the intent becomes explicit.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.packageName).putExtra(Intent.EXTRA_STREAM, provided(name, "x".repeat(size)))
        return share.setClassName(app, app.packageManager.resolveActivity(share, 0)!!.activityInfo.name)
    }

    @Test
    fun filesAttachedFromTheInboxAreSentAlsoAfterAnInboxSync() {
        server.signedIn("attach@neo.test")
        startProcessLifecycle()
        val composer = openHome().compose()
        // Two files picked at once.
        val picked = ClipData.newRawUri("", provided("agenda.txt", "first, second and third"))
        picked.addItem(ClipData.Item(provided("budget.csv", "rent,food,travel")))
        composer.read { activity ->
            composer.b.attachmentButton.performClick()
            // The attachment button starts an activity for a result; answering it with RESULT_OK
            // and the ClipData hands over both files.
            val chooser = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        }
        // Uploaded: the composer lists both as attached, no longer uploading, each with its name and size.
        waitUntil { composer.model.attachmentItems.map { it.fileName to it.isUploading }.toSet() == setOf("agenda.txt" to false, "budget.csv" to false) }
        // The sizes are the byte lengths of the texts: 23 and 16 ASCII characters.
        waitUntil { composer.read { texts(composer.b.attachmentsView).containsAll(listOf("agenda.txt", "23 B", "budget.csv", "16 B")) } }
        // The inbox's sync is answered (the next one starts only after the app has taken the last) before the send.
        val syncs = server.calls("/mail/delta").size
        waitUntil { server.calls("/mail/delta").size >= syncs + 2 }
        composer.write("ann@ext.test", "With files")
        composer.send("<p>See the files</p>")
        waitUntil { "With files" in server.subjects("attach@neo.test", "sent") }
        // The server's attachment contents are compared as a set, so their order does not matter.
        assertEquals(setOf("first, second and third", "rent,food,travel"), server.attachments("attach@neo.test", "sent", "With files").toSet())
    }

    @Test
    fun tooLargeOrEmptyFileIsRefused() {
        server.signedIn("large@neo.test")
        // Home is opened and closed before the share arrives.
        openHome().close()
        // One byte over 25 MiB: 25 × 1024 × 1024 + 1 = 26 214 401 bytes.
        val composer = Composer(shared("big.txt", 25 * 1024 * 1024 + 1))
        // The message has the size formatted into it, so it is matched by its text before that
        // argument, trimmed.
        waitUntil { composer.snackbar().any { it.startsWith(app.getString(R.string.cannot_upload_file_larger_than, "").trim()) } }
        assertEquals(0, composer.model.attachmentItems.size)
        composer.scenario.close()

        // A zero-byte file gets its own message and no attachment.
        val empty = Composer(shared("empty.txt", 0))
        waitUntil { empty.snackbar().contains(app.getString(R.string.cannot_upload_empty_file)) }
        assertEquals(0, empty.model.attachmentItems.size)
    }
}
