/*
 * Supplies a feedback page URL carrying a single sign-on token. A cached token is used while it is
 * less than a day old; otherwise a new one is fetched from the API. Each fetched token is written
 * to the token store together with the save time, which getToken compares against the 24-hour
 * expiry. A foreground listener prefetches a token whenever none is valid, so later getUrl calls
 * can usually answer at once.
 */
package to.go.bratanix.canny

import android.net.Uri
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.bratanix.session.SessionsManager
import to.go.synetra.scope.SessionScope
import to.talk.logging.LoggerFactory

@SessionScope
class CannyService @Inject constructor(
    private val api: ICannyTokenApi,
    private val tokenStore: CannyTokenStore,
    private val sessionManager: SessionsManager,
    backgroundMonitor: BackgroundMonitor
) {

    companion object{
        private val logger = LoggerFactory.getLogger(CannyService::class.java, "cannyService")
        private val EXPIRY_TIME = TimeUnit.HOURS.toMillis(24)
        private const val CANNY_PARAM = "ssoToken"
        private const val CANNY_FEEDBACK_URL = "https://feedback.example/feature-requests/"
    }

    init {
        // The empty error handler drops errors; a failed prefetch only means the next getUrl
        // fetches again.
        backgroundMonitor.onMoveToForegroundWithDelay {
            val currentToken = getToken()
            if(currentToken.isNullOrBlank()) {
                fetchAndStoreToken().subscribe({}, {})
            }
        }
    }

    fun getUrl(): Single<String> =

        getToken()?.let {
            Single.just(createUrl(it))
        } ?: fetchAndStoreToken().map { createUrl(it.ssoToken) }


    private fun fetchAndStoreToken() =

         api.fetchCannyToken(CannyTokenRequest(CannyTokenRequest.RequestInfo(sessionManager.sessions().size)))
            .doOnError{err ->
                logger.debug("Error fetch CannyToken: $err")
            }
            .doOnSuccess { cannyTokenResponse ->
                saveToken(cannyTokenResponse.ssoToken)
            }
            .subscribeOn(Schedulers.io())

    private fun createUrl(token: String): String{
        return Uri.parse(CANNY_FEEDBACK_URL).buildUpon().appendQueryParameter(CANNY_PARAM, token).build().toString()
    }

    private fun getToken(): String? {

        // The timestamp marks the last save, so a token saved at time t counts as missing from t
        // plus 24 hours on.
        if(System.currentTimeMillis() >= tokenStore.timestamp + EXPIRY_TIME){
            return null
        }

        val token = tokenStore.token
        if (token.isBlank()){
            return null
        }

        return token
    }


    private fun saveToken(token: String){
        tokenStore.token = token
        tokenStore.timestamp = System.currentTimeMillis()
    }

}
