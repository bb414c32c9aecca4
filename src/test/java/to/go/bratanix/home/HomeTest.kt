/*
 * Checks the home screen. After two mails and an extra folder are seeded, the thread list must
 * show both threads with the later one first, and the drawer must show the standard folders and
 * the added one. A second test makes remote config name a newer version taken flexibly and has the
 * update manager offer it. It then expects home to open the store page for the app's package.
 * After each test the offered update is reset and the app ended, so later tests see neither.
 */
package to.go.bratanix.home

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** The store stand-in offers nothing again; the test's app ends. */
    @After fun reset() {
        AppUpdateManager.setUpdateAvailable(0)
        backend.endApp()
    }

    @Test
    fun homeShowsDrawerFoldersAndInboxThreads() {
        // The Receipts folder is added in the seed, before sign-in, together with the two mails.
        val home = openHome(backend.backend, "home@neo.test", "Lunch on Friday", "Quarterly report") {
            backend.backend.addFolder("home@neo.test", "Receipts")
        }
        val threads = home.threads()
        assertEquals(threads.toString(), 2, threads.size)
        // Subjects are delivered in vararg order, so the later-added Quarterly report must be the
        // first row.
        assertTrue(threads.toString(), "Quarterly report" in threads[0] && "Lunch on Friday" in threads[1])

        var drawer: List<String> = emptyList()
        // The drawer fills after home opens, so it is read again until the seeded folder is there.
        waitUntil {
            home.onActivity { drawer = rows(it.findViewById<RecyclerView>(R.id.folderList)!!).flatten() }
            "Receipts" in drawer
        }
        assertTrue(drawer.toString(), listOf("Inbox", "Sent", "Spam", "Archive", "Trash", "Drafts").all { it in drawer })
    }

    @Test
    fun updateOfferedByTheStoreIsStartedFromHome() {
        signedIn(backend.backend, "update@neo.test")
        // Remote config names a newer version, to be taken in the background; the store offers it.
        val config = FirebaseRemoteConfig.getInstance()
        // The current values are copied in and update_config is added on top, so setting the
        // defaults keeps every other key.
        config.setDefaultsAsync(config.all.mapValues { it.value.asString() } +
            ("update_config" to """{"android":{"version":286,"min_version":0,"type":"FLEXIBLE"}}"""))
        // The update manager offers the same version the config names.
        AppUpdateManager.setUpdateAvailable(286)

        ActivityScenario.launch(HomeActivity::class.java)
        val app = ApplicationProvider.getApplicationContext<GotoApp>()
        var started: Intent? = null
        // Each try drains every start recorded so far and keeps the last VIEW intent, if any.
        waitUntil { started = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_VIEW }; started != null }
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), started!!.data)
    }
}
