package to.go.bratanix.home

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun homeShowsDrawerFoldersAndInboxThreads() {
        val home = openHome(backend.backend, "home@neo.test", "Lunch on Friday", "Quarterly report") {
            backend.backend.addFolder("home@neo.test", "Receipts")
        }
        val threads = home.threads()
        assertEquals(threads.toString(), 2, threads.size)
        assertTrue(threads.toString(), "Quarterly report" in threads[0] && "Lunch on Friday" in threads[1])

        var drawer: List<String> = emptyList()
        waitUntil {
            home.onActivity { drawer = rows(it.findViewById<RecyclerView>(R.id.folderList)!!).flatten() }
            "Receipts" in drawer
        }
        assertTrue(drawer.toString(), listOf("Inbox", "Sent", "Spam", "Archive", "Trash", "Drafts").all { it in drawer })
    }
}
