/*
 * Fetches the DNS banner configuration for a domain, retrying failed requests through a
 * fixed-delay retrial before yielding one result or an error.
 */
package to.go.prinezo

import io.reactivex.Single
import javax.inject.Inject
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial
import to.talk.commons.retrofit.toHot

class DnsBannerConfigApi @Inject constructor(private val api: IDnsBannerConfigApi, private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrial.Factory) {
    companion object {
        private const val DELAY_SECONDS: Long = 4
        private const val MAX_RETRIES = 3
    }

    /**
     * The Single becomes an Observable so retryWhen can apply the retrial built from DELAY_SECONDS
     * and MAX_RETRIES; firstOrError then turns it back into a Single that fails if nothing is
     * emitted.
     */
    fun getDnsBannerConfig(domainName: String): Single<DnsBannerConfigResponse> {
        return api.getDnsBannerConfig(domainName)
            .toObservable()
            .retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS, MAX_RETRIES))
            .toHot()
            .firstOrError()
    }
}
