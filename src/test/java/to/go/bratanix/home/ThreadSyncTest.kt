/*
 * Opens home with one mail, then delivers another on the server while the screen is open, and
 * waits until the list shows it with no user action.
 */
package to.go.bratanix.home

import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.BackendRule

@RunWith(RobolectricTestRunner::class)
class ThreadSyncTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun newMailOnTheServerAppearsInTheList() {
        val server = backend.backend
        val home = openHome(server, "sync@neo.test", "First mail")
        server.addMail("carl@ext.test", "sync@neo.test", "Arrived later", "fresh")
        home.waitForThread("Arrived later")
    }
}
