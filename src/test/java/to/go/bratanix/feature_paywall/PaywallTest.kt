/*
 * Tests the read-receipt paywall in the composer. composer() creates an account, with a trial
 * offer if asked, signs in, waits until the feature settings are stored and opens a new compose
 * screen. tapTracking taps the tracking button, runs the main looper's pending work and returns
 * the paywall fragment if one was added. Each test compares the account's mail-tracking preference
 * before and after. advanceClock on the backend runs past the trial's end.
 */
package to.go.bratanix.feature_paywall

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.BackendRule
import to.go.bratanix.ComposerActivity
import to.go.bratanix.GotoApp
import to.go.bratanix.R
import to.go.bratanix.databinding.FeaturePaywallBinding
import to.go.bratanix.signIn
import to.go.bratanix.startProcessLifecycle
import to.go.bratanix.waitUntil

/** Read receipts in the composer are a paid feature; a trial unlocks it until it ends. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
        /**
         * Milliseconds in one day: 24 × 60 × 60 × 1000.
         */
        private const val DAY = 86_400_000L
    }

    private val app = ApplicationProvider.getApplicationContext<GotoApp>()

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    private fun composer(email: String, trialDays: Int = 0): ActivityScenario<ComposerActivity> {
        backend.backend.addAccount(email, "secret1")
        // The trial is offered only for a positive number of days; 0 leaves the account unpaid.
        if (trialDays > 0) backend.backend.offerTrial(email, "titan_max", trialDays)
        startProcessLifecycle()
        signIn(email, "secret1").close()
        // Paid checks read the stored feature settings, so the composer opens only once they
        // exist.
        waitUntil { app.sessionComponent?.featureSettingsService?.getFeatureSettingsInfoFromStore() != null }
        return ActivityScenario.launch(ComposerActivity.newComposeIntent(app))
    }

    /** Taps the tracking button; returns the paywall it opened, or null if it toggled tracking instead. */
    private fun tapTracking(composer: ActivityScenario<ComposerActivity>): FeaturePaywallDialogFragment? {
        var paywall: FeaturePaywallDialogFragment? = null
        composer.onActivity { it.findViewById<android.view.View>(R.id.trackingButton).performClick() }
        // Running the queued main-thread work adds the paywall fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // Null when the tap toggled tracking and no paywall was added.
        composer.onActivity { paywall = it.supportFragmentManager.findFragmentByTag("feature_paywall_dialog") as FeaturePaywallDialogFragment? }
        return paywall
    }

    /**
     * Only valid after composer(), which waits until these settings are stored.
     */
    private fun settings() = app.sessionComponent!!.featureSettingsService.getFeatureSettingsInfoFromStore()!!

    private fun trackingOn() = app.sessionComponent!!.accountPreferencesService.mailTrackingEnabled

    /** A member who is not the domain's admin is offered to ask the admin, and the request reaches the server. */
    @Test
    fun unpaidFeatureShowsThePaywallWhichAsksTheAdmin() {
        // The admin account on the same domain is added before the clerk signs in.
        backend.backend.addAccount("boss@office.localhost", "secret1")
        // use closes the scenario when the block ends.
        composer("clerk@office.localhost").use { composer ->
            val tracking = trackingOn()
            val paywall = tapTracking(composer)!!
            val binding = DataBindingUtil.getBinding<FeaturePaywallBinding>(paywall.requireView())!!
            assertEquals(app.getString(R.string.read_receipt_paywall_heading), binding.paywallHeading.text.toString())
            // The first button asks the admin; the server records a request for read_receipts.
            binding.paywallButton1.performClick()
            waitUntil { backend.backend.productRequests("clerk@office.localhost") == listOf("read_receipts") }
            // Asking the admin changes nothing locally.
            assertEquals(tracking, trackingOn())
        }
    }

    @Test
    fun trialUnlocksTheFeatureUntilItEnds() {
        composer("trial@neo.localhost", trialDays = 14).use { composer ->
            val tracking = trackingOn()
            val paywall = tapTracking(composer)!!
            // Here the first button starts the trial.
            DataBindingUtil.getBinding<FeaturePaywallBinding>(paywall.requireView())!!.paywallButton1.performClick()
            // Once the trial runs, the composer turns on what the paywall held back.
            waitUntil { !paywall.isAdded && trackingOn() != tracking }
            waitUntil { settings().currentPlan == "titan_max" }
            // With the trial running, the tap toggles tracking without a paywall, back to the
            // value read before it.
            assertNull(tapTracking(composer))
            assertEquals(tracking, trackingOn())

            // Fifteen days runs past the fourteen-day trial.
            backend.backend.advanceClock(15 * DAY)
            waitUntil { !app.sessionComponent!!.featureSettingsService.isTrialActive }
            // Once the trial has ended, the paywall comes back.
            assertNotNull(tapTracking(composer))
        }
    }
}
