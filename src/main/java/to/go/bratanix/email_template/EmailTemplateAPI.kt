/*
 * Fetches templates through the Retrofit interface and retries failures with exponential back-off.
 */
package to.go.bratanix.email_template

import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.torvonex.scheduler.ExponentialBackOffRetrial
import to.talk.commons.retrofit.toHot

@SessionScope
class EmailTemplateAPI @Inject constructor(private val api : IEmailTemplateAPI){
    /**
     * The locale defaults to the device locale as a language tag, such as "en-US". The network
     * Single is turned into an Observable so that retryWhen can resubscribe on errors with a
     * 2-second base delay; firstOrError then turns the first response back into a Single.
     */
    fun getTemplates(version: Long, locale: String = Locale.getDefault().toLanguageTag()): Single<GetTemplateResponse> {
        return api.getTemplates(version, locale)
                .toObservable()
                .retryWhen(ExponentialBackOffRetrial(DELAY_SECONDS))
                .toHot()
                .firstOrError()
    }

    companion object {
        private const val DELAY_SECONDS = 2L
    }
}
