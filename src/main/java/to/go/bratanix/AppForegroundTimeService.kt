/*
 * Registers the background monitor's foreground and background callbacks in its constructor. Both
 * callbacks share foregroundStartTime: the foreground callback stamps it, and the background
 * callback turns the span into whole seconds and resets it to zero. Every instance keeps timing,
 * but only the instance whose email equals the sessions manager's current email sends events.
 */
package to.go.bratanix

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.session.SessionsManager
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.velrotia.MedusaEventManager

/**
 * Reports how the app is used in the foreground: each time it comes to the foreground a
 * mail-client-in-focus event with every signed-in account, and each time it leaves, how long it
 * stayed. Every session has one of these; only the current session's reports, so an event is
 * sent once however many accounts are signed in.
 */
@SessionScope
class AppForegroundTimeService @Inject constructor(
    backgroundMonitor: BackgroundMonitor,
    private val medusaEventManager: MedusaEventManager,
    private val sessionsManager: SessionsManager,
    private val featurePaywallHelper: FeaturePaywallHelper,
    @Email private val email: String
) {
    /**
     * Epoch millis of the last move to the foreground; 0 until the app has been in the
     * foreground.
     */
    private var foregroundStartTime = 0L

    init {
        backgroundMonitor.onMoveToForeground { onForeground() }
        backgroundMonitor.onMoveToBackground { onBackground() }
    }

    private fun onForeground() {
        // The start is stamped before the session check, so every instance can time the span,
        // including one that later becomes current.
        foregroundStartTime = System.currentTimeMillis()
        if (!isCurrentSession()) return
        // Gathers the accountId of every session that still resolves. A session whose lookup or
        // account id is null is left out.
        val accountIds = sessionsManager.sessions().mapNotNull { (mailId, _) ->
            sessionsManager.findSession(mailId)?.sessionStore?.accountId
        }
        medusaEventManager.mailClientInFocus(accountIds, maxTestUserValue())
    }

    private fun onBackground() {
        // A background move with no recorded foreground start sends nothing, so a first or
        // repeated background callback never reports time since the epoch.
        if (foregroundStartTime == 0L) return
        // Example: 90,500 ms in the foreground gives 90 seconds, because toSeconds truncates.
        val sessionTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - foregroundStartTime)
        // The start is reset before the session check, so no instance carries a stale start into
        // the next foreground span.
        foregroundStartTime = 0L
        if (!isCurrentSession()) return
        medusaEventManager.mailClientSessionInfo(sessionTime)
    }

    private fun isCurrentSession() = sessionsManager.provideEmail() == email

    /**
     * "new" for accounts in the Titan Max paywall experiment, as the experiment's paywall reports
     * it; "old" otherwise.
     */
    private fun maxTestUserValue() = if (featurePaywallHelper.isTitanMaxExperimentEnabled()) "new" else "old"
}
