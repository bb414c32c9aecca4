package to.go.bratanix

import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R

/** J33: the site tab of the home screen loads the site builder. */
@RunWith(RobolectricTestRunner::class)
class NeoSiteTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** The app registers named Firebase apps once per process; each test starts a new app. */
    @After fun forgetFirebaseApps() = FirebaseApp.clearInstancesForTest()

    @Test
    fun siteTabLoadsTheSite() {
        backend.backend.addAccount("site@neo.localhost", "secret1")
        signIn("site@neo.localhost", "secret1").close()
        val home = ActivityScenario.launch(HomeActivity::class.java)
        var site: WebView? = null
        waitUntil {
            home.onActivity { activity ->
                activity.findViewById<View>(R.id.nav_neo_site_item)?.performClick()
                site = activity.supportFragmentManager.fragments.filterIsInstance<NeoSiteFragment>()
                    .firstOrNull { it.isSelectedInHost }?.view?.findViewById(R.id.webView)
            }
            site != null
        }
        assertEquals(NeoSiteViewModel.SITE_HOME_URL, shadowOf(site).lastLoadedUrl)
    }
}
