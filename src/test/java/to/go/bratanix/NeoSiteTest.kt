/*
 * Robolectric tests of the home screen's site tab against the local backend of BackendRule. Each
 * test seeds an account, signs in and launches home. It then uses siteWebView to click the tab
 * until a selected NeoSiteFragment has its web view, and checks the URL that Robolectric's WebView
 * shadow last recorded.
 */
package to.go.bratanix

import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import to.go.bratanix.HomeActivity.Companion.createIntent
import to.go.bratanix.account.AccountSource

/** The site tab of the home screen loads the site builder. */
@RunWith(RobolectricTestRunner::class)
class NeoSiteTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    /** Taps the site tab until the site's page is shown, and returns its web view. */
    private fun siteWebView(home: ActivityScenario<HomeActivity>): WebView {
        var site: WebView? = null
        waitUntil {
            home.onActivity { activity ->
                activity.findViewById<View>(R.id.nav_neo_site_item)?.performClick()
                site = activity.supportFragmentManager.fragments.filterIsInstance<NeoSiteFragment>()
                    .firstOrNull { it.isSelectedInHost }?.view?.findViewById(R.id.webView)
            }
            site != null
        }
        // waitUntil returns only after site is set, so this cannot throw.
        return site!!
    }

    @Test
    fun siteTabLoadsTheSite() {
        backend.backend.addAccount("site@neo.localhost", "secret1")
        // The login screen is closed once the session exists, since only home is needed.
        signIn("site@neo.localhost", "secret1").close()
        val site = siteWebView(ActivityScenario.launch(HomeActivity::class.java))
        assertEquals(backend.backend.baseUrl() + "site/", shadowOf(site).lastLoadedUrl)
    }

    @Test
    fun siteDeepLinkLoadsThatPageFromTheServer() {
        backend.backend.addAccount("link@neo.localhost", "secret1")
        signIn("link@neo.localhost", "secret1").close()
        val app = ApplicationProvider.getApplicationContext<GotoApp>()
        // The link keeps its path and query after the site home URL, and the test expects the same
        // suffix under the backend's site/ path.
        val link = NeoSiteViewModel.SITE_HOME_URL + "domains?plan=pro"
        val site = siteWebView(ActivityScenario.launch(app.createIntent(AccountSource.NeoSite, link)))
        // The linked page opens once the site's home page has loaded.
        shadowOf(site).webViewClient.onPageFinished(site, shadowOf(site).lastLoadedUrl)
        val page = shadowOf(site).lastLoadedUrl
        assertEquals(backend.backend.baseUrl() + "site/domains?plan=pro", page)
        // Fetches the page over HTTP from the local backend to check that it serves the domains
        // page.
        assertTrue(URL(page).readText().contains("<h1>domains</h1>"))
    }
}
