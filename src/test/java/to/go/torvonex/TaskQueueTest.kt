package to.go.torvonex

import android.content.Context
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.home.localThread
import to.go.bratanix.home.openHome
import to.go.bratanix.home.select
import to.go.bratanix.home.session
import to.go.bratanix.home.signedIn
import to.go.bratanix.home.tapAction
import to.go.bratanix.home.views
import to.go.bratanix.home.waitForThread
import to.go.bratanix.waitUntil
import to.go.obtelix.poko.ThreadInfo
import unnamed.DatabaseHelper

@RunWith(RobolectricTestRunner::class)
class TaskQueueTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @After fun endApp() = backend.endApp()

    private val server get() = backend.backend

    /** Calls of the app's task queue on the server since [from] calls. */
    private fun queueCalls(from: Int = 0) = server.calls("/mail/queue").size - from

    /** Signs in with a mail of each subject on the home screen; their thread ids. */
    private fun threads(me: String, vararg subjects: String): List<ThreadInfo> {
        var ids = listOf<Long>()
        openHome(server, me) { ids = subjects.map { server.addMail("ann@ext.test", me, it, "x") } }
        waitUntil { ids.all { localThread(it) != null } }
        return ids.map { ThreadInfo(it, 0) }
    }

    @Test
    fun aServerErrorIsRetriedARejectionDropsTheTaskAndWaitingTasksGoTogether() {
        val me = "queue@neo.test"
        val (a, b, c) = threads(me, "A", "B", "C")
        server.failNext("/mail/queue", "InternalServerError", "InvalidRequestData")
        val from = queueCalls()

        session.dataService.markThreadAsStarred(a)
        waitUntil { queueCalls(from) == 1 }
        session.dataService.markThreadAsStarred(b)
        session.dataService.markThreadAsStarred(c)
        waitUntil { server.subjects(me, "inbox", true, false).size == 2 }
        assertEquals(listOf("C", "B"), server.subjects(me, "inbox", true, false))
        // A's failed call, its retry (rejected for good), then B and C in one call
        assertEquals(3, queueCalls(from))
    }

    @Test
    fun aMoveWaitsOutItsUndoWindowAndAnUndoneOneNeverLeaves() {
        val me = "undo@neo.test"
        val home = openHome(server, me, "A", "B", "C")
        val from = queueCalls()
        home.select("A")
        home.tapAction(R.id.archive)
        home.waitForThread("A", shown = false)
        // the snackbar offers the undo while the move waits in its window; a star queues behind it
        var undo: Button? = null
        waitUntil { home.onActivity { a -> undo = views(a.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Undo" } }; undo != null }
        home.select("B")
        home.tapAction(R.id.star)
        Thread.sleep(500)
        assertEquals(0, queueCalls(from))
        undo!!.performClick()
        home.waitForThread("A")
        waitUntil { server.subjects(me, "inbox", true, false) == listOf("B") }
        assertEquals(1, queueCalls(from))

        home.select("B") // a star keeps the selection: B leaves it
        home.select("C")
        home.tapAction(R.id.archive)
        waitUntil { server.subjects(me, "archive") == listOf("C") }
        assertEquals(listOf("B", "A"), server.subjects(me, "inbox"))
    }

    @Test
    fun tasksQueuedByTheFirstStoreVersionSurviveItsUpgrade() {
        val me = "old@neo.test"
        val app = ApplicationProvider.getApplicationContext<Context>()
        signedIn(server, me) {
            val (a, b, c) = listOf("A", "B", "C").map { server.addMail("ann@ext.test", me, it, "x") }
            // the queue as version 1 of the store kept it, under the account's mail id, before the app opens it
            val account = server.javaClass.getDeclaredMethod("account", String::class.java).apply { isAccessible = true }.invoke(server, me)
            val mailId = account.javaClass.getDeclaredField("mailId").apply { isAccessible = true }.get(account)
            fun task(name: String, data: String) = JSONObject().put("class_name", name).put("data", "{$data,\"max_retry\":-1,\"isPersistable\":true}").toString()
            DatabaseHelper(app, "$mailId", "task-queue-store", 1).setValue("task_queue_key", JSONArray(listOf(
                task("UpdateThreadReadStateTask", "\"thread_id\":$a,\"transaction_id\":0,\"unread_state\":false,\"request_id\":\"r1\""),
                task("UpdateThreadStarStateTask", "\"thread_id\":$b,\"transaction_id\":0,\"star_state\":true,\"request_id\":\"r2\""),
                task("UpdateThreadStarStateTask", "\"thread_id\":$c,\"star_state\":true,\"request_id\":\"r3\""))).toString())
        }
        // the app's start upgrades the store and runs the tasks kept: A is read and B starred; the star task missing
        // an id is dropped, so C stays unstarred
        waitUntil { server.subjects(me, "inbox", true, false) == listOf("B") && server.subjects(me, "inbox", false, true) == listOf("C", "B") }
    }
}
