/*
 * Seeds two mails and checks that the inbox opens on the priority tab with both tabs shown. One
 * sender's thread is moved to other, which goes through a confirm dialog. A new mail from that
 * sender then shows with the earlier thread on the other tab, while the remaining mail does not
 * show there.
 */
package to.go.bratanix.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class PriorityInboxTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun inboxOpensOnPriorityAndASenderMovedToOtherStaysThere() {
        val server = backend.backend
        val me = "split@neo.test"
        val home = openHome(server, me) {
            server.addMail("friend@ext.test", me, "Dinner", "x")
            server.addMail("deals@ext.test", me, "Sale", "x")
        }
        home.waitForThread("Dinner")
        home.waitForThread("Sale")
        var tabs = listOf<RadioButton>()
        // The tabs are looked up once; the same views are tapped later.
        home.onActivity { a -> tabs = listOf(R.id.label_priority, R.id.label_other).map { a.findViewById(it)!! } }
        assertEquals(listOf(true, true), tabs.map { it.isShown })
        assertTrue(tabs[0].isChecked)

        home.select("Sale")
        home.tapAction(R.id.move_to_other)
        // The move asks for confirmation, and its positive button is tapped once the dialog is
        // showing.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        home.waitForThread("Sale", shown = false)
        // Sent by the same sender after the move, to see which tab later mail from it lands in.
        server.addMail("deals@ext.test", me, "Another sale", "x")

        // The tap runs on the main thread through onActivity.
        home.onActivity { tabs[1].performClick() }
        home.waitForThread("Another sale")
        home.waitForThread("Sale")
        home.waitForThread("Dinner", shown = false)
    }
}
