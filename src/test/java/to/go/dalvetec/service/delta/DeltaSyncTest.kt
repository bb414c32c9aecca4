package to.go.dalvetec.service.delta

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.BackendRule
import to.go.bratanix.home.localThread
import to.go.bratanix.home.session
import to.go.bratanix.home.signedIn
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class DeltaSyncTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @After fun endApp() = backend.endApp()

    private val server get() = backend.backend

    @Test
    fun changesBeyondOnePageAllArrive() {
        signedIn(server, "pages@neo.test")
        // each new thread is a journal entry: more than two pages of 200
        val ids = (1..420).map { server.addMail("bulk@ext.test", "pages@neo.test", "Bulk $it", "x") }
        session.deltaService.sync()
        waitUntil { localThread(ids.last()) != null }
        ids.forEach { assertNotNull("thread $it", localThread(it)) }
    }

    @Test
    fun aLostCursorStartsAgainFromNow() {
        signedIn(server, "lost@neo.test")
        val before = server.addMail("x@ext.test", "lost@neo.test", "Before", "x")
        session.deltaService.sync()
        waitUntil { localThread(before) != null }

        server.dropJournal("lost@neo.test")
        val resets = server.calls("/mail/session/reset").size
        val calls = server.calls("/mail/delta").size
        // 409 for the held cursor, then a call from the cursor the app starts again from
        waitUntil { session.deltaService.sync(); server.calls("/mail/delta").size >= calls + 2 }
        val after = server.addMail("x@ext.test", "lost@neo.test", "After", "x")
        waitUntil { session.deltaService.sync(); localThread(after) != null }
        // the 409 purged the app's data; the refetch after the session reset brings the inbox back
        waitUntil { server.calls("/mail/session/reset").size > resets && localThread(before) != null }
    }

    @Test
    fun aFailedSessionResetRefetchesNothing() {
        signedIn(server, "reset@neo.test")
        val threads = server.calls("/mail/threads").size
        val resets = server.calls("/mail/session/reset").size
        // the 409 purges the app's data; the session reset after it fails
        server.failNext("/mail/session/reset", "InternalServerError")
        server.dropJournal("reset@neo.test")
        waitUntil { session.deltaService.sync(); server.calls("/mail/session/reset").size > resets }
        // no refetch of the inbox follows, as it would after a reset that worked
        Thread.sleep(1000)
        assertEquals(threads, server.calls("/mail/threads").size)
        // the purge has ended, so a later 409 purges again, and its reset refetches the inbox
        server.dropJournal("reset@neo.test")
        waitUntil { session.deltaService.sync(); server.calls("/mail/threads").size > threads }
    }
}
