package to.go.bratanix.feedback

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import to.go.bratanix.session.SessionsManager
import to.go.talrolor.utils.browser.BrowserUtils
import to.talk.logging.LoggerFactory

class FeedbackReporter @Inject constructor(
    private val sessionsManager: SessionsManager
) {
    companion object {
        private val LOGGER = LoggerFactory.getLogger(FeedbackReporter::class.java, "session-scoped-feedback-reporter")
    }

    fun startFeedback(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val sessionComponent = sessionsManager.sessionComponent
        val url = sessionComponent?.partnerInfoService?.reportBugUrl()

        // An empty url is still logged here.
        if (url != null) {
            LOGGER.info("Report bug url: $url")
        }

        // Null or empty, including no active session, falls back to the in-app feedback screen;
        // only a real URL is tracked and opened in the browser. Without a session the screen
        // sends the feedback as a guest.
        if (!url.isNullOrEmpty()) {
            sessionComponent.medusaEventManager.trackReportBugOpened()
            BrowserUtils.openBrowser(activity, url)
        } else {
            launcher.launch(FeedbackActivity.createIntent(activity, sessionComponent != null))
        }
    }
}
