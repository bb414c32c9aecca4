/*
 * Covers linking again a Gmail account whose access is revoked. Each test seeds the account with a
 * revoked Gmail link, opens its folder from the drawer and waits for the revoked banner. It then
 * taps the banner button and answers the platform account chooser the app starts with a chosen
 * Google account. Choosing the same address clears the flag on the server and hides the banner.
 * Choosing another keeps the flag, links nothing for that address and keeps the banner.
 */
package to.go.bratanix.gmail

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.HomeActivity
import to.go.bratanix.home.openFolder
import to.go.bratanix.home.openHome
import to.go.bratanix.texts
import to.go.bratanix.waitUntil

/** A linked Gmail account that lost its access is linked again from its folder's banner. */
@RunWith(RobolectricTestRunner::class)
class GmailLinkTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /**
     * A getter, so the class rule's backend is read on each use.
     */
    private val server get() = backend.backend

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    /** Signs in with a linked Gmail account whose access is revoked and opens its folder from the drawer. */
    private fun openRevokedGmailFolder(email: String, gmail: String): ActivityScenario<HomeActivity> {
        // The revoked link is seeded before sign-in, so the first sync already sees it.
        val home = openHome(server, email) { server.linkGmail(email, gmail, true) }
        // openFolder throws through rowOf's check while the drawer has no row for the Gmail
        // folder, so the catch keeps the wait going until the row appears.
        waitUntil { runCatching { home.openFolder(gmail) }.isSuccess }
        waitUntil { bannerShown(home) }
        return home
    }

    private fun bannerShown(home: ActivityScenario<HomeActivity>): Boolean {
        var shown = false
        // isShown is true only when the banner and all its parents are visible.
        home.onActivity { shown = it.findViewById<View>(R.id.gmailAccessRevokedBanner).isShown }
        return shown
    }

    /** Taps the banner's button and answers Google's account chooser with [chosen], as Android does. */
    private fun linkAgainAs(home: ActivityScenario<HomeActivity>, chosen: String) = home.onActivity { activity ->
        activity.findViewById<View>(R.id.gmailLinkFailedBannerButton).performClick()
        // Starts recorded for a result are drained in order up to the account chooser's request;
        // first throws if the tap started none.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }
            .first { it.component?.className == "android.accounts.ChooseTypeAndAccountActivity" }
        // Carries the extras the account chooser gives back: the chosen account's name and the
        // Google account type.
        val answer = Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, chosen).putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google")
        // Hands the answer to the activity's result handling, as if the chooser ended with
        // RESULT_OK.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer)
    }

    private fun screenTexts(home: ActivityScenario<HomeActivity>): List<String> {
        var out: List<String> = emptyList()
        home.onActivity { out = texts(it.window.decorView) }
        return out
    }

    @Test
    fun bannerLinksTheGmailAccountAgain() {
        val email = "gmail-link@neo.test"
        val gmail = "link.me@gmail.com"
        val home = openRevokedGmailFolder(email, gmail)

        linkAgainAs(home, gmail)

        // The result is compared with false rather than negated, since it is null for an address
        // the server holds no link for.
        waitUntil { server.gmailAccessRevoked(email, gmail) == false && !bannerShown(home) }
        waitUntil { "Account linked" in screenTexts(home) }
    }

    @Test
    fun anotherGoogleAccountLinksNothing() {
        val email = "gmail-mismatch@neo.test"
        val gmail = "kept@gmail.com"
        val home = openRevokedGmailFolder(email, gmail)

        linkAgainAs(home, "someone.else@gmail.com")

        waitUntil { "Something went wrong" in screenTexts(home) }
        assertEquals(true, server.gmailAccessRevoked(email, gmail))
        // Null shows the server holds no link at all for the other address.
        assertNull(server.gmailAccessRevoked(email, "someone.else@gmail.com"))
        assertEquals(true, bannerShown(home))
    }
}
