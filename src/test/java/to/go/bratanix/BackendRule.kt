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
        // A new process has no FileProvider roots cached yet; this JVM's cache holds the last test's data dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The earlier test classes' apps end with their process: the work they left on Rx's shared threads ends too.
        Schedulers.shutdown()
        Schedulers.start()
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
