/*
 * A JUnit class rule that runs one local backend per test class, exposes it through backend and
 * publishes its URL in a system property for the app to read.
 */
package to.go.bratanix

import androidx.core.content.FileProvider
import com.google.firebase.FirebaseApp
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource
import stubs.server.Backend

/** Starts the local backend of stubs/server on a free port and points the app's hosts at it (backend.url). */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        // endApp also runs before start, so anything left by an earlier test class in this JVM
        // does not reach the first test.
        endApp()
        // Port 0 lets the system choose a free port.
        backend = Backend.start(0)
        System.setProperty("backend.url", backend.baseUrl())
    }

    override fun after() {
        backend.stop()
        System.clearProperty("backend.url")
        endApp()
    }

    /**
     * Ends the last test's app as the end of its process would, so the next test starts a new app in this JVM
     * (a class whose tests each start one calls it after each): the work it left on Rx's shared threads ends
     * (its timers, its task queue, the events its screens still show), Firebase forgets its apps, and
     * FileProvider no longer holds the roots of its data folder.
     */
    fun endApp() {
        Schedulers.shutdown()
        Schedulers.start()
        FirebaseApp.clearInstancesForTest()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}
