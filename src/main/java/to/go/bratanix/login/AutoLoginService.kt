package to.go.bratanix.login

import androidx.annotation.VisibleForTesting
import to.go.bratanix.session.SessionListStore
import unnamed.AppContainer
import unnamed.AppPreAuthEventManager
import unnamed.AutoLoginPayload
import unnamed.EmailHasher
import unnamed.ErrorMapper
import unnamed.HttpClient
import unnamed.LoginEventTracker
import unnamed.LoginStore
import unnamed.MailSessionInfoResponse
import unnamed.MailSessionRequest
import unnamed.RegionComponent
import unnamed.RegionManager
import unnamed.SessionManager
import unnamed.gq3
import unnamed.ra7
import unnamed.toRx
import unnamed.xr1

/**
 * Logs in with the payload against the region resolved from the email address and records attempt,
 * success and failure events.
 */
class AutoLoginService(
    private val store: LoginStore, private val regionManager: RegionManager,
    private val sessionsManager: SessionManager,
    private val sessionListStore: SessionListStore,
    private val appScopedPreAuthEventManager: AppPreAuthEventManager,
    private val firebaseInstallations: gq3
) {
    private val appName = AppContainer.appComponent().appName

    fun loginWithPayload(autoLoginPayload: AutoLoginPayload, sourceHook: String): ra7<Result> {
        val emailAndReferrer = autoLoginPayload.a()
        // Stays null until the region component arrives, so failures before that point are tracked
        // by the app-scoped pre-auth manager.
        var regionEventTrackerRef: LoginEventTracker? = null
        // Both the region component and the Firebase installation id are needed before the session
        // request is sent.
        return ra7.h1(
            regionManager.regionComponentFor(emailAndReferrer).Q(),
            firebaseInstallations.id.toRx()
        ) { component: RegionComponent, firebaseInstallationId: String ->
            regionEventTrackerRef = component.eventTracker()
            fetchRegionSession(
                component,
                autoLoginPayload,
                firebaseInstallationId
            ).o0 { sessionInfo: MailSessionInfoResponse ->
                reportSuccess(sessionInfo, emailAndReferrer, sourceHook, regionEventTrackerRef!!, component.httpClient())
                Result.Success(emailAndReferrer, sessionInfo, component)
            }
        }.k(Result::class.java).v0 {
            reportFailure(it, emailAndReferrer, sourceHook, regionEventTrackerRef)
            Result.Error(emailAndReferrer, it)
        }
    }

    @VisibleForTesting
    private fun fetchRegionSession(
        regionComponent: RegionComponent,
        payload: AutoLoginPayload,
        firebaseInstallationId: String
    ): xr1<MailSessionInfoResponse> {
        val regionApi = regionComponent.regionApi()

        // Sent with the session request alongside the installation id.
        val attributes = mapOf("Brand" to appName)
        return regionApi
            .refetchMailSessionInfo(
                MailSessionRequest(
                    firebaseInstallationId,
                    attributes
                ), payload.b()
            )
    }

    private fun reportFailure(
        err: Throwable,
        emailAddress: String,
        referrerSource: String,
        regionEventTracker: LoginEventTracker?
    ) {
        val emailAddressDigest = EmailHasher.hash(emailAddress)
        // Read before recordLoginFailure so the tracked flag reflects the state prior to this
        // failure.
        val loginSuccessful = sessionListStore.getLoginSuccessful(emailAddress)
        sessionListStore.recordLoginFailure(emailAddress)
        val eventTracker = regionEventTracker ?: appScopedPreAuthEventManager
        eventTracker.apply {
            trackAttempt(
                emailAddress, sessionsManager.hasNoSessions(), sessionsManager.sessionEntries.size,
                appName, emailAddressDigest, referrerSource
            )
            trackFailure(
                emailAddress, appName, emailAddressDigest, referrerSource,
                loginSuccessful, ErrorMapper.toErrorCode(err)
            )
        }
    }

    private fun reportSuccess(
        sessionInfo: MailSessionInfoResponse, emailAddress: String,
        referrerSource: String, eventTracker: LoginEventTracker, httpClient: HttpClient
    ) {
        val emailAddressDigest = EmailHasher.hash(emailAddress)
        eventTracker.apply {
            // Session counts are taken before addSession, so they describe the state before this
            // login.
            trackAttempt(
                emailAddress, sessionsManager.hasNoSessions(), sessionsManager.sessionEntries.size,
                appName, emailAddressDigest, referrerSource
            )
            trackLoginSuccessful(
                emailAddress, appName, emailAddressDigest, referrerSource, true,
                sessionInfo.k(), sessionInfo.c()
            )
        }
        if (!sessionInfo.j()) {
            sessionsManager.addSession(emailAddress, sessionInfo, httpClient)
        }
    }

    fun setAutoLoginPending() = store.setPending(true)

    fun isAutoLoginPending() = store.isPending
}
