package to.go.bratanix.home

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.BackendRule
import to.go.bratanix.GotoApp

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun probe() {
        val server = backend.backend
        val home = openHome(server, "sync@neo.test", "First mail")
        val app = ApplicationProvider.getApplicationContext<GotoApp>()
        println("DBG process=" + ProcessLifecycleOwner.get().lifecycle.currentState)
        val f = app.sessionComponent!!.deltaService.javaClass.getDeclaredField("bgMonitor"); f.isAccessible = true
        val bg = f.get(app.sessionComponent!!.deltaService) as to.go.talrolor.utils.bg.BackgroundMonitor
        println("DBG fg=" + bg.isAppInForeground())
    }
}
