/*
 * Checks that thread actions taken on the home list reach the in-process backend. It uses the home
 * package's helpers to open the list, select threads by subject and tap utility actions. After
 * each action that takes a thread out of the list, the test waits for that row to go before
 * selecting the next thread. The server's lists, read by subjects with optional starred and unread
 * filters, are then compared per folder type.
 */
package to.go.bratanix.home

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.GotoApp
import to.go.bratanix.databinding.ThreadsUtilityLayoutBinding
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class ThreadActionsTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @After fun endApp() = backend.endApp()

    @Test
    fun actionsChangeTheListAndTheServer() {
        val server = backend.backend
        val me = "act@neo.test"
        // The block adds the Receipts label, a folder of type other, so the move dialog has it to
        // offer.
        val home = openHome(server, me, "Archive me", "Star me", "Move me", "Delete me") { server.addFolder(me, "Receipts") }

        home.select("Archive me")
        home.tapAction(R.id.archive)
        home.waitForThread("Archive me", shown = false)
        home.select("Delete me")
        home.tapAction(R.id.delete)
        home.waitForThread("Delete me", shown = false)
        home.select("Move me")
        home.tapAction(R.id.move_to_folder)
        // Picks the label in the dialog that move_to_folder opens.
        tapDialogRow("Receipts")
        home.waitForThread("Move me", shown = false)
        home.select("Star me")
        home.tapAction(R.id.star)
        // A star keeps the selection, so mark_read applies to Star me as well.
        home.tapAction(R.id.mark_read)

        // Waits until no inbox thread is unread and the other-type folder holds a thread, so every
        // action has landed before the lists are compared.
        waitUntil { server.subjects(me, "inbox", false, true).isEmpty() && server.subjects(me, "other").isNotEmpty() }
        assertEquals(listOf("Star me"), server.subjects(me, "inbox"))
        assertEquals(listOf("Star me"), server.subjects(me, "inbox", true, false))
        assertEquals(listOf("Archive me"), server.subjects(me, "archive"))
        assertEquals(listOf("Delete me"), server.subjects(me, "trash"))
        assertEquals(listOf("Move me"), server.subjects(me, "other"))
    }

    @Test
    fun spamAndNotSpamReachTheServer() {
        val server = backend.backend
        val me = "spam@neo.test"
        val home = openHome(server, me, "Junk", "Keep me")
        home.select("Junk")
        // switch_spam sends an inbox thread to spam. Later, inside the Spam folder, the same
        // action brings a thread back to the inbox.
        home.tapAction(R.id.switch_spam)
        home.waitForThread("Junk", shown = false)
        home.select("Keep me")
        home.tapAction(R.id.switch_spam)
        home.waitForThread("Keep me", shown = false)
        // The server's subjects lists threads newest first.
        waitUntil { server.subjects(me, "spam") == listOf("Keep me", "Junk") }

        home.openFolder("Spam")
        home.waitForThread("Keep me")
        home.select("Keep me")
        home.tapAction(R.id.switch_spam)
        home.waitForThread("Keep me", shown = false)
        waitUntil { server.subjects(me, "spam") == listOf("Junk") }
        assertEquals(listOf("Keep me"), server.subjects(me, "inbox"))
    }

    @Test
    fun bulkActionOnMoreThan500ThreadsTellsItStarted() {
        val server = backend.backend
        val me = "bulk@neo.test"
        // The 500 bulk mails plus Last make 501 threads, the count the started message is
        // formatted with.
        val home = openHome(server, me, "Last") { repeat(500) { server.addMail("ann@ext.test", me, "Bulk $it", "x") } }
        home.select("Last")
        home.onActivity { DataBindingUtil.getBinding<ThreadsUtilityLayoutBinding>(it.findViewById(R.id.threadUtilityLayout))!!.bulkSelect.performClick() }
        home.tapAction(R.id.mark_read)
        // The bulk mark asks for confirmation in an AlertDialog, and its positive button starts
        // the mark.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val started = ApplicationProvider.getApplicationContext<GotoApp>().getString(R.string.slow_mark_threads_read, 501)
        var shown = listOf<String>()
        // The started message is looked for anywhere in the window's text.
        waitUntil { home.onActivity { shown = texts(it.window.decorView) }; started in shown }
        waitUntil { server.subjects(me, "inbox", false, true).isEmpty() }
    }
}
