package to.go.bratanix.feedback

import android.app.Activity
import android.content.Intent
import unnamed.BrowserLauncher
import unnamed.LoggerFactory
import unnamed.MedusaEventManager
import unnamed.SessionManager
import unnamed.m9

class FeedbackReporter(
    private val sessionsManager: SessionManager,
    private val medusaEventManager: MedusaEventManager
) {
    companion object {
        private val LOGGER = LoggerFactory.getLogger(FeedbackReporter::class.java, "session-scoped-feedback-reporter")
    }

    fun startFeedback(activity: Activity, launcher: m9<Intent>) {
        val url = sessionsManager.activeSession()?.config()?.reportBugUrl()

        // An empty url is still logged here.
        if (url != null) {
            LOGGER.info("Report bug url: $url")
        }

        // Null or empty, including no active session, falls back to the in-app feedback screen;
        // only a real URL is tracked and opened in the browser.
        if (!url.isNullOrEmpty()) {
            medusaEventManager.trackReportBugOpened()
            BrowserLauncher.open(activity, url)
        } else {
            launcher.a(FeedbackActivity.createIntent(activity, true))
        }
    }
}
