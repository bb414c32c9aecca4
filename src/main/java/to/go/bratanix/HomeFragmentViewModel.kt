/*
 * Backs the home fragment's actions and visibility checks by delegating to injected services, and
 * keeps no state of its own. Opening the feature-request page fetches a URL from the oldest
 * session's cannyService, then opens it in a browser or shows an error toast. The remaining
 * methods pass through to the feedback, partner-info, paywall and feature-settings services or to
 * AppConfig.
 */
package to.go.bratanix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import to.go.talrolor.utils.browser.BrowserUtils
import to.go.galmevex.PartnerInfoService
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.feedback.FeedbackReporter
import to.go.bratanix.session.SessionsManager
import to.go.velrotia.MedusaEventManager

class HomeFragmentViewModel @Inject constructor(
    private val feedbackReporter: FeedbackReporter,
    private val sessionsManager: SessionsManager,
    private val medusaEventManager: MedusaEventManager,
    private val partnerInfoService: PartnerInfoService,
    private val featurePaywallHelper: FeaturePaywallHelper,
    private val featureSettingsService: FeatureSettingsService
) : ViewModel() {

    fun openBrowserForFeatureRequest(context: Context) {
        // Results are moved to the main thread because both the browser launch and the toast touch
        // the UI.
        sessionsManager.oldestSessionComponent().cannyService.getUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { url -> BrowserUtils.openBrowser(context, url) },
                { Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show() }
            )
        // Recorded at once, whether or not the URL fetch later succeeds.
        medusaEventManager.featureRequestClicked("Hamburger menu")
    }

    fun sendFeedback(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        feedbackReporter.startFeedback(activity, launcher)
    }

    fun shouldEnableChangePassword() = partnerInfoService.shouldEnableChangePassword()

    fun shouldEnableFeatureRequest() = partnerInfoService.isCannyEnabled()

    fun isUpgradePlanAvailable() = featurePaywallHelper.isUpgradePlanAvailable()

    fun getClientTrialExpiryInDays(): Int = featureSettingsService.getClientTrialExpiryInDays()

    fun isUpgradeClientTrialActive(): Boolean {
        // Counts as active only when both hold; a time left of zero or less means inactive even if
        // the helper says the trial is active.
        return featurePaywallHelper.isClientTrialActive() && featureSettingsService.getClientTrialTimeLeft() > 0
    }

    fun shouldEnableBugReport() = partnerInfoService.isBugReportEnabled()

    val shouldEnableHelp: Boolean
        get() = AppConfig.enableIntercom
}
