/*
 * Logs a mail account in from an auto-login payload and reports the result as a value instead of
 * an error. The region component for the email and the Firebase installation id are fetched
 * together, and then that region's login API is asked for mail session info. Success is reported
 * to the region's event tracker and a session is created unless a second factor is needed. Any
 * failure, including one thrown while reporting success, becomes a Result.Error. The service also
 * keeps the install-referrer pending flag in AutoLoginStore.
 */
package to.go.bratanix.login

import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import to.go.brimeza.MailSessionInfoResponse
import to.go.brimeza.RefetchMailSessionInfoRequest
import to.go.brimeza.RetrieveMailSessionInfoRequest
import to.go.bratanix.AppConfig
import to.go.bratanix.components.region.RegionComponent
import to.go.bratanix.region.RegionManager
import to.go.bratanix.session.SessionListStore
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.util.getLoginError
import to.go.synetra.scope.AppScope
import to.go.velrotia.AppScopedPreAuthEventManager
import to.go.velrotia.MedusaPreAuthEventManager
import to.go.velrotia.PreAuthEventManager
import to.talk.commons.getEmailDomainName

@AppScope
class AutoLoginService @Inject constructor(
    private val store: AutoLoginStore,
    private val firebaseInstallations: FirebaseInstanceId,
    private val regionManager: RegionManager,
    private val sessionsManager: SessionsManager,
    private val sessionListStore: SessionListStore,
    private val appScopedPreAuthEventManager: AppScopedPreAuthEventManager
) {
    private val appName = AppConfig.product.appName

    fun loginWithPayload(autoLoginPayload: AutoLoginPayload, sourceHook: String): Single<Result> {
        val emailAddress = autoLoginPayload.email
        // Set once the region component has loaded, so a later failure is reported to that
        // region's tracker; it stays null if the zip itself failed.
        var regionEventTrackerRef: MedusaPreAuthEventManager? = null
        // Both sources must succeed; if either fails, the zip fails and onErrorReturn below turns
        // it into a Result.Error.
        return Single.zip(
            regionManager.getRegionComponent(emailAddress),
            Single.fromCallable { firebaseInstallations.id },
            BiFunction { component: RegionComponent, firebaseInstallationId: String -> component to firebaseInstallationId }
        ).flatMap { (component, firebaseInstallationId) ->
            regionEventTrackerRef = component.medusaPreAuthEventManager
            fetchRegionSession(component, autoLoginPayload, firebaseInstallationId)
                .map { sessionInfo: MailSessionInfoResponse ->
                    reportSuccess(sessionInfo, emailAddress, sourceHook, component)
                    // Widened to Result so the chain's type also accepts the Result.Error from
                    // onErrorReturn.
                    Result.Success(emailAddress, sessionInfo, component.clusterConfig) as Result
                }
        }.onErrorReturn {
            reportFailure(it, emailAddress, sourceHook, regionEventTrackerRef)
            Result.Error(emailAddress, it)
        }
    }

    /**
     * A payload with a mail id asks for that mailbox's session; one without lets the token decide.
     */
    private fun fetchRegionSession(
        regionComponent: RegionComponent,
        payload: AutoLoginPayload,
        firebaseInstallationId: String
    ): Single<MailSessionInfoResponse> {
        val regionApi = regionComponent.loginApi

        val attributes = mapOf("Brand" to appName)
        val mailId = payload.mailId
        val sessionInfo = if (mailId == null) {
            regionApi.refetchMailSessionInfo(RefetchMailSessionInfoRequest(firebaseInstallationId, attributes), payload.token)
        } else {
            regionApi.retrieveMailSessionInfo(RetrieveMailSessionInfoRequest(mailId, firebaseInstallationId, attributes), payload.token)
        }
        // Only the first emission is used; a stream that completes empty fails with
        // NoSuchElementException and ends as a Result.Error.
        return sessionInfo.firstOrError()
    }

    private fun reportFailure(
        err: Throwable,
        emailAddress: String,
        referrerSource: String,
        regionEventTracker: PreAuthEventManager?
    ) {
        val domain = getEmailDomainName(emailAddress)
        // Read before recordLoginFailure so it reflects logins before this attempt.
        val loginSuccessful = sessionListStore.hasSuccessfulLoginForEmail(emailAddress)
        sessionListStore.recordLoginFailure(emailAddress)
        // Without a region tracker the app-scoped one gets the events.
        val eventTracker = regionEventTracker ?: appScopedPreAuthEventManager
        eventTracker.apply {
            mailAccountLoginRequested(
                emailAddress, sessionsManager.isFirstLogin(), sessionsManager.sessions().size,
                appName, domain, referrerSource
            )
            mailAccountLoginFailure(
                emailAddress, appName, domain, referrerSource,
                loginSuccessful, getLoginError(err)
            )
        }
    }

    private fun reportSuccess(
        sessionInfo: MailSessionInfoResponse, emailAddress: String,
        referrerSource: String, regionComponent: RegionComponent
    ) {
        val domain = getEmailDomainName(emailAddress)
        regionComponent.medusaPreAuthEventManager.apply {
            // Session counts are taken before the session is created, so they describe the state
            // before this login.
            mailAccountLoginRequested(
                emailAddress, sessionsManager.isFirstLogin(), sessionsManager.sessions().size,
                appName, domain, referrerSource
            )
            mailAccountLoginSuccess(
                emailAddress, appName, domain, referrerSource, true,
                sessionInfo.isFirstLogin, sessionInfo.accountId
            )
        }
        // With a second factor the session is created only after the code is checked.
        if (!sessionInfo.is2FAEnabled) {
            sessionListStore.setLoginSuccessful(emailAddress, true)
            sessionsManager.createSession(emailAddress, sessionInfo, regionComponent.clusterConfig)
        }
    }

    fun setAutoLoginPending() {
        // Set once the install referrer has been used, so later launches skip reading it.
        store.isInstallReferrerUsed = true
    }

    fun isAutoLoginPending() = store.isInstallReferrerUsed
}
