/*
 * Wraps ILoginAPI session-info calls as Observables that resubscribe on failure through a handler
 * made with a 1-second delay and a limit of 3, then passes each through toHot. Unlike AuthAPI,
 * this class sets no IO scheduler.
 */
package to.go.brimeza

import javax.inject.Inject
import to.go.synetra.scope.RegionScope
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial
import to.talk.commons.retrofit.toHot

@RegionScope
class LoginAPI @Inject constructor(
    private val api: ILoginAPI,
    private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrial.Factory
) {

    fun retrieveMailSessionInfo(request: RetrieveMailSessionInfoRequest, token: String) =
        api.retrieveMailSessionInfo(request, token)
                .toObservable()
                .retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS, MAX_RETRIES))
                .toHot()

    /**
     * Same chain as retrieveMailSessionInfo; each call creates a fresh retry handler from the
     * factory.
     */
    fun refetchMailSessionInfo(request: RefetchMailSessionInfoRequest, token: String) =
        api.refetchMailSessionInfo(request, token)
                .toObservable()
                .retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS, MAX_RETRIES))
                .toHot()

    companion object {
        private const val DELAY_SECONDS = 1L
        private const val MAX_RETRIES = 3
    }
}
