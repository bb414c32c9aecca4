/*
 * Wraps IAuthAPI calls so each runs on the IO scheduler and is returned as an Observable. Login
 * also resubscribes on failure through a handler built with a 1-second delay and a limit of 3.
 */
package to.go.brimeza

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.synetra.scope.RegionScope
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial

@RegionScope
class AuthAPI @Inject constructor(
    private val api: IAuthAPI,
    private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrial.Factory
) {

    fun login(loginRequest: LoginRequest) =
        api
            .login(loginRequest)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS, MAX_RETRIES))

    /**
     * Unlike login, this call gets no retry handler, and the caller's session string is passed
     * through unchanged as the header.
     */
    fun validate2FA(validate2FARequest: Validate2FARequest, session: String): Observable<Validate2FAResponse> {
        return api
            .validate2FA(validate2FARequest, session)
            .subscribeOn(Schedulers.io())
            .toObservable()
    }

    companion object {
        private const val DELAY_SECONDS = 1L
        private const val MAX_RETRIES = 3
    }
}
