/*
 * Session-scoped wrapper over the Retrofit interface that builds request bodies from plain
 * arguments, so callers never construct AlternateEmailRequest or UpdateFlagsRequest themselves.
 */
package to.go.melberio

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import to.go.synetra.scope.SessionScope

@SessionScope
class AccountInfoApi @Inject constructor(private val api: IAccountInfoApi) {

    fun getAccountInfo(email: String): Single<AccountInfo> {
        return api.getAccountInfo(email)
    }

    /**
     * The POST runs only when the returned Completable is subscribed; the account id and address
     * travel together in one body.
     */
    fun setAlternateEmail(accountId: Long, alternateEmail: String): Completable {
        val request = AlternateEmailRequest(accountId, alternateEmail)
        return api.setAlternateEmail(request)
    }

    /**
     * Asks the server to drop these feature flags from the account.
     */
    fun updateFlags(removeFlags: List<String>): Completable = api.updateFlags(UpdateFlagsRequest(removeFlags))
}
