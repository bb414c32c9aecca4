package to.go.bratanix.message

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.home.open
import to.go.bratanix.home.openHome
import to.go.bratanix.home.rows
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class MessageTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun openedThreadShowsItsMessagesAndIsRead() {
        val server = backend.backend
        val home = openHome(server, "read@neo.test", "Trip plans")
        assertEquals(listOf("Trip plans"), server.subjects("read@neo.test", "inbox", false, true))

        val message = home.open("Trip plans")
        var shown = ""
        waitUntil {
            message.onActivity { shown = rows(it.findViewById<RecyclerView>(R.id.list)!!).flatten().joinToString("\n") }
            // the subject in the header, the body in the message's page
            "Trip plans\n" in shown && Regex("<body>\\s*Body of Trip plans").containsMatchIn(shown)
        }
        waitUntil { server.subjects("read@neo.test", "inbox", false, true).isEmpty() }
    }
}
