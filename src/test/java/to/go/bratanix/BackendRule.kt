package to.go.bratanix

import com.google.firebase.FirebaseApp
import org.junit.rules.ExternalResource
import stubs.server.Backend

/** Starts the local backend of stubs/server on a free port and points the app's hosts at it (backend.url). */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend.start(0)
        System.setProperty("backend.url", backend.baseUrl())
    }

    override fun after() {
        backend.stop()
        System.clearProperty("backend.url")
        // The next test class starts the app anew in this JVM, as a new process would, without Firebase's apps.
        FirebaseApp.clearInstancesForTest()
    }
}
