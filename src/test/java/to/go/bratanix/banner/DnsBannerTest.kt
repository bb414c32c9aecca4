/*
 * Checks that a paying account whose domain's mail records are not in place sees the
 * not-configured text in the home banner, and that tapping send in a new composer opens
 * DnsConfigDialogFragment instead of sending. Account, plan and DNS state are set on the shared
 * backend before signing in, and endApp after each test ends the app.
 */
package to.go.bratanix.banner

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.ComposerActivity
import to.go.bratanix.DnsConfigDialogFragment
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.signIn
import to.go.bratanix.texts
import to.go.bratanix.waitUntil

/** A domain whose mail records are not set up gets the DNS banner, and sending is held back. */
@RunWith(RobolectricTestRunner::class)
class DnsBannerTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<GotoApp>()

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    @Test
    fun unverifiedDomainShowsTheBannerAndBlocksSending() {
        backend.backend.addAccount("owner@unverified.localhost", "secret1")
        // A paying account: a free one would see the trial banners, which come before this one.
        backend.backend.setPlan("owner@unverified.localhost", "titan_max")
        // The domain's MX list names only another host and the second list is empty, which leaves
        // the domain unverified for this test.
        backend.backend.setDns("unverified.localhost", listOf("mx.elsewhere.org"), emptyList(), true)
        // Only the session that signIn leaves behind is needed, so what it returns is closed at
        // once.
        signIn("owner@unverified.localhost", "secret1").close()

        val home = ActivityScenario.launch(HomeActivity::class.java)
        // The banner can appear some time after launch, so its texts are polled until the
        // not-configured string is among them.
        waitUntil {
            var banner = emptyList<String>()
            home.onActivity { banner = texts(it.findViewById(R.id.banner_container)) }
            app.getString(R.string.dns_records_not_configured) in banner
        }

        val composer = ActivityScenario.launch<ComposerActivity>(ComposerActivity.newComposeIntent(app))
        composer.onActivity { shadowOf(it).clickMenuItem(R.id.send_action) }
        waitUntil {
            var shown = false
            // The fragment is looked up by its tag and must be a DnsConfigDialogFragment, not just
            // any fragment under that tag.
            composer.onActivity { shown = it.supportFragmentManager.findFragmentByTag("activate_titan_dialog_alert") is DnsConfigDialogFragment }
            shown
        }
        // The sent folder stays empty: the dialog came up in place of the send.
        assertEquals(emptyList<String>(), backend.backend.subjects("owner@unverified.localhost", "sent"))
    }
}
