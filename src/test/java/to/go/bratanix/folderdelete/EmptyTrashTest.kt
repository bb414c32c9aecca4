/*
 * Deletes one inbox thread and waits until the server holds it in trash. It then opens the Trash
 * folder and taps its visible Empty Trash now button. The test checks that the trash ends empty on
 * the server while the other mail stays in the inbox.
 */
package to.go.bratanix.folderdelete

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.home.openFolder
import to.go.bratanix.home.openHome
import to.go.bratanix.home.select
import to.go.bratanix.home.tapAction
import to.go.bratanix.home.views
import to.go.bratanix.home.waitForThread
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class EmptyTrashTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun emptyingTrashEmptiesIt() {
        val server = backend.backend
        val me = "trash@neo.test"
        val home = openHome(server, me, "Old news", "Keep me")
        home.select("Old news")
        home.tapAction(R.id.delete)
        home.waitForThread("Old news", shown = false)
        // The Trash folder is opened only once the server lists the thread there, so the folder's
        // list can show it.
        waitUntil { server.subjects(me, "trash") == listOf("Old news") }

        home.openFolder("Trash")
        home.waitForThread("Old news")
        var button: Button? = null
        waitUntil {
            // The button is searched among every view of the window by its exact text, and only
            // while shown, so the wait also covers the Trash screen having put it up.
            home.onActivity { a -> button = views(a.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Empty Trash now" && it.isShown } }
            button != null
        }
        // The button is set by the wait above, which ends only when it is non-null.
        button!!.performClick()
        home.waitForThread("Old news", shown = false)
        waitUntil { server.subjects(me, "trash").isEmpty() }
        assertEquals(listOf("Keep me"), server.subjects(me, "inbox"))
    }
}
