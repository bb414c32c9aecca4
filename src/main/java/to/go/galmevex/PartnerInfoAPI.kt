/*
 * Wraps the Retrofit partner lookup with retries. The Single becomes an Observable so retryWhen
 * can apply the retry policy created with DELAY_SECONDS (4). toHot and firstOrError then turn it
 * back into a Single of the first result.
 */
package to.go.galmevex

import io.reactivex.Single
import javax.inject.Inject
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial
import to.talk.commons.retrofit.toHot

class PartnerInfoAPI @Inject constructor(
        private val api: IPartnerInfoApi,
        private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrial.Factory
) {
    fun getPartnerInfo(email: String): Single<UserPartnerDetails> {

        val getPartnerInfoObservable = api.getPartnerInfo(email)
            .toObservable()

        return getPartnerInfoObservable
            .retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS))
            .toHot()
            .firstOrError()
    }

    companion object {
        private const val DELAY_SECONDS = 4L
    }
}
