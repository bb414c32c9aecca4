/*
 * Robolectric tests of how the app starts. A launch without a session goes to login, and a session
 * stored by signing in is restored when a new Application is created over the same storage.
 */
package to.go.bratanix

import android.app.Instrumentation
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.login.LoginActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun launcherSendsUserWithoutSessionToLogin() {
        val app = ApplicationProvider.getApplicationContext<GotoApp>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        assertEquals(HomeActivity::class.java.name, launcher)

        ActivityScenario.launch<HomeActivity>(launch.setClassName(app, launcher))
        // Collects every activity the launch asked for, so the check holds whatever screens come
        // before login, and the list serves as the failure message.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
    }

    @Test
    fun storedSessionIsRestoredAtStartAndHomeOpensWithIt() {
        backend.backend.addAccount("restore@example.test", "restore-pass")
        // With an alternate email set, sign-in does not stop at the recovery email screen.
        backend.backend.setAlternateEmail("restore@example.test", "backup@example.test")
        backend.backend.addMail("sender@example.org", "restore@example.test", "Kept across starts", "<p>Hello</p>")
        signIn("restore@example.test", "restore-pass")
        val first = ApplicationProvider.getApplicationContext<GotoApp>()

        // The process starts again: a new Application over the same storage (in a new process Firebase starts
        // empty too), then the launcher opens.
        FirebaseApp.clearInstancesForTest()
        // Using the same base context means the new app reads the storage the first one wrote.
        // newApplication attaches the app but does not call onCreate.
        val restarted = Instrumentation.newApplication(GotoApp::class.java, first.baseContext) as GotoApp
        // Activities launched from here on attach to the restarted app, which assertSame checks
        // below.
        RuntimeEnvironment.application = restarted
        restarted.onCreate()
        // The session has to be restored by onCreate itself, before any screen opens.
        val session = restarted.sessionComponent!!
        assertEquals("restore@example.test", session.sessionStore.email)

        val home = ActivityScenario.launch(HomeActivity::class.java)
        var app: Any? = null
        home.onActivity { app = it.application }
        assertSame(restarted, app)
        waitUntil { var shown = false; home.onActivity { shown = "Kept across starts" in texts(it.window.decorView) }; shown }
    }
}
