package to.go.bratanix.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.HomeActivity
import to.go.bratanix.signIn
import to.go.bratanix.waitUntil

/** Every text shown under [view]. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun homeShowsDrawerFoldersAndInboxThreads() {
        val server = backend.backend
        server.addAccount("home@neo.test", "pw1")
        server.addFolder("home@neo.test", "Receipts")
        server.addMail("ann@ext.test", "home@neo.test", "Lunch on Friday", "See you")
        server.addMail("bob@ext.test", "home@neo.test", "Quarterly report", "Attached")
        signIn("home@neo.test", "pw1")

        val home = ActivityScenario.launch(HomeActivity::class.java)
        var list: List<String> = emptyList()
        var drawer: List<String> = emptyList()
        try { waitUntil {
            home.onActivity {
                list = texts(it.findViewById<RecyclerView>(R.id.threadList))
                drawer = texts(it.findViewById<RecyclerView>(R.id.folderList))
            }
            "Quarterly report" in list && "Receipts" in drawer
        } } catch (e: Exception) { home.onActivity { println("DBG state=" + home.state + " list=" + list + " drawer=" + drawer + " pager=" + it.supportFragmentManager.fragments + " root=" + texts(it.window.decorView)) }; throw e }
        assertTrue(list.toString(), "Lunch on Friday" in list)
        assertTrue(drawer.toString(), listOf("Inbox", "Sent", "Trash").all { it in drawer })
    }
}
