/*
 * Exercises the app's queue of thread actions against the fake backend by counting calls to
 * /mail/queue and reading folder contents back from the server. The first test injects a server
 * error and then a rejection, and expects a retry, a dropped task, and the tasks that waited
 * meanwhile sent together. The second test checks three things: an archive waits out its undo
 * window, a later star is held behind it, and an undone archive never reaches the server.
 */
package to.go.torvonex

import android.widget.Button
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
import to.go.bratanix.home.tapAction
import to.go.bratanix.home.views
import to.go.bratanix.home.waitForThread
import to.go.bratanix.waitUntil
import to.go.obtelix.poko.ThreadInfo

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
        // The next two queue calls fail, first with a server error and then with a rejection; they
        // are A's first call and its retry.
        server.failNext("/mail/queue", "InternalServerError", "InvalidRequestData")
        val from = queueCalls()

        session.dataService.markThreadAsStarred(a)
        // Waiting for A's first call keeps B and C out of it, so they wait behind A's retry and go
        // out together in one call.
        waitUntil { queueCalls(from) == 1 }
        session.dataService.markThreadAsStarred(b)
        session.dataService.markThreadAsStarred(c)
        // Two starred inbox threads are expected, because A's star was dropped and only B's and
        // C's reach the server.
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
        // A fixed pause rather than a poll, because the assertion must see that no call was made
        // and a poll cannot prove an absence.
        Thread.sleep(500)
        assertEquals(0, queueCalls(from))
        undo!!.performClick()
        home.waitForThread("A")
        waitUntil { server.subjects(me, "inbox", true, false) == listOf("B") }
        // The one call is B's star, which went out once the undo ended the archive's window.
        assertEquals(1, queueCalls(from))

        home.select("B") // a star keeps the selection: B leaves it
        home.select("C")
        home.tapAction(R.id.archive)
        waitUntil { server.subjects(me, "archive") == listOf("C") }
        // A is back in the inbox and B stayed there, so the undone archive never reached the
        // server.
        assertEquals(listOf("B", "A"), server.subjects(me, "inbox"))
    }
}
