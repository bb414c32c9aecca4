/*
 * Walks the gift screen from the address choice to the share step against the in-process backend.
 * openGift signs in and waits for GiftNeoSelectEmailFragment, and submitBob fills and submits that
 * fragment on the main thread. fragment reads whichever fragment the container holds, which is how
 * each step is told apart. The server's redirectionURL route stores the long URL under a short
 * code, and its /p/{code} route answers with a 302 to that URL, so the link in the shared text can
 * be followed back to where it leads.
 */
package to.go.bratanix.giftNeo

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.GiftNeoEmailActivity
import to.go.bratanix.GiftNeoSelectEmailFragment
import to.go.bratanix.GiftNeoShareFragment
import to.go.bratanix.GotoApp
import to.go.bratanix.signIn
import to.go.bratanix.waitUntil

/** Gifting an address to a friend makes a short referral link that leads to the gift page. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<GotoApp>()

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    /**
     * Reads the container's current fragment inside onActivity and hands it out. It is null before
     * any fragment is attached.
     */
    private fun ActivityScenario<GiftNeoEmailActivity>.fragment(): Fragment? {
        var fragment: Fragment? = null
        onActivity { fragment = it.supportFragmentManager.findFragmentById(R.id.giftNeoFragmentContainer) }
        return fragment
    }

    /** Signs in as [email] and opens the gift screen as the message screen's gift button starts it; its first step. */
    private fun openGift(email: String): Pair<ActivityScenario<GiftNeoEmailActivity>, GiftNeoSelectEmailFragment> {
        backend.backend.addAccount(email, "secret1")
        signIn(email, "secret1").close()
        val gift = ActivityScenario.launch<GiftNeoEmailActivity>(GiftNeoEmailActivity.createIntent(app, SourceHook.BAD_EMAIL, name = "bob"))
        // Waits for the fragment's view, because submitBob uses the fragment's binding.
        waitUntil { (gift.fragment() as? GiftNeoSelectEmailFragment)?.view != null }
        return gift to gift.fragment() as GiftNeoSelectEmailFragment
    }

    /** Chooses the address bob on the first domain and submits it. */
    private fun ActivityScenario<GiftNeoEmailActivity>.submitBob(select: GiftNeoSelectEmailFragment) = onActivity {
        select.binding.nameInput.setText("bob")
        select.binding.radioButtonNeoSpace.performClick()
        // Applies what the binding derives from the typed name and the chosen domain before the
        // submit button is tapped.
        select.binding.executePendingBindings()
        select.binding.giftNeoSubmit.performClick()
    }

    @Test
    fun referralLinkIsMadeAndShared() {
        val (gift, select) = openGift("gifter@neo.localhost")
        gift.submitBob(select)
        waitUntil { (gift.fragment() as? GiftNeoShareFragment)?.view != null }
        gift.onActivity { (gift.fragment() as GiftNeoShareFragment).binding.shareViaOtherAppsButton.performClick() }

        // Robolectric records the share chooser instead of showing it. The shared message is the
        // chooser's wrapped EXTRA_INTENT.
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = Regex("""${Regex.escape(backend.backend.baseUrl())}p/\w+""").find(text)!!.value
        assertTrue(text, text.startsWith("Hi Bob"))
        // Redirects are not followed, so the server's 302 stays readable. getHeaderField is what
        // makes the request.
        val redirect = (URL(link).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        assertTrue(redirect.getHeaderField("Location"), "utm_campaign=gift_an_email" in redirect.getHeaderField("Location"))
    }

    @Test
    fun failedShortLinkLeavesTheSelectScreenReadyToRetry() {
        val (gift, select) = openGift("retry@neo.localhost")
        // Failures are keyed by the exact request path. This queues a single InternalServerError,
        // sent as HTTP 500, so the retry below gets a link.
        backend.backend.failNext("/neo/redirectionURL", "InternalServerError")
        gift.submitBob(select)
        // The submit button coming back enabled marks the failed request as handled.
        waitUntil { select.binding.giftNeoSubmit.isEnabled }
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertTrue(gift.fragment() is GiftNeoSelectEmailFragment)

        gift.onActivity { select.binding.giftNeoSubmit.performClick() }
        waitUntil { (gift.fragment() as? GiftNeoShareFragment)?.view != null }
    }
}
