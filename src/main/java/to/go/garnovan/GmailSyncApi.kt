/*
 * Adapts the Retrofit calls so callers get account data, not response envelopes, and fills the
 * requests from injected product values.
 */
package to.go.garnovan

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import to.go.synetra.annotations.ProductOrigin
import to.go.synetra.annotations.ProductType
import to.go.synetra.scope.SessionScope
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial

@SessionScope
class GmailSyncApi @Inject constructor(private val retrialFactory: FixedTimeDelayedRetrial.Factory,
                                       @ProductOrigin private val productOrigin: String,
                                       @ProductType private val productType: String,
                                       private val api: IGmailSyncApi) {

    companion object {

        private const val MAX_RETRIES = 5
        private const val DELAY_SECONDS = 4L
    }

    /**
     * Turned into an Observable so that retryWhen can resubscribe, using the factory's handler
     * built from DELAY_SECONDS and MAX_RETRIES; accounts are unwrapped only after a reply
     * succeeds.
     */
    fun getGmailAccounts(): Observable<List<GmailAccountInfo>> =
            api.getGmailAccounts(GmailAccountsRequest(mailType = productType))
                    .toObservable()
                    .retryWhen(retrialFactory.create(retryDelaySeconds = DELAY_SECONDS, maxRetries = MAX_RETRIES))
                    .map { it.accounts }

    fun syncGmailAccount(authCode: String): Single<GmailAccountInfo> {

        // importContacts is fixed to false, and unlike the list call, the sync call has no retry.
        val request = SyncGmailRequest(authCode, productType, importContacts = false)
        return api.syncGmailAccount(productOrigin, request).map { it.account }
    }
}
