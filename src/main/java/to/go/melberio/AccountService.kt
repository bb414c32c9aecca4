package to.go.melberio

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.go.velrelia.RemoteConfigManager
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class AccountService @Inject constructor(
        @Email private val selfEmail: String,
        @AccountId private val accountId: Long,
        private val accountInfoApi: AccountInfoApi,
        private val accountStore: AccountStore,
        private val remoteConfigManager: RemoteConfigManager
) {

    /**
     * Runs at construction, so each new session-scoped instance may start a background fetch.
     */
    init {
        sync()
    }

    fun getAccountInfo(): Single<AccountInfo> {
        val accountInfo = getAccountInfoFromStore()
        // Cached data wins; only an empty store triggers a network fetch, whose result is then
        // stored.
        return if (accountInfo != null) {
            Single.just(accountInfo)
        } else {
            fetchAccountInfo()
        }
    }

    /**
     * The store changes only after the server call completes; on error the cached address stays as
     * it was.
     */
    fun setAlternateEmail(alternateEmail: String): Completable =
            accountInfoApi.setAlternateEmail(accountId, alternateEmail)
                    .doOnComplete { accountStore.setAlternateEmail(alternateEmail) }

    /**
     * These read the store only and never fetch; with nothing cached they return false and -1.
     */
    fun isUserAdmin() = getAccountInfoFromStore()?.isAdmin ?: false

    fun getDomainId() = getAccountInfoFromStore()?.domainId ?: -1

    private fun getAccountInfoFromStore() = accountStore.getAccountInfo()

    /**
     * Remote config can restrict access from other email apps for every account.
     */
    fun isThirdPartyLoginAllowed() = !remoteConfigManager.isThirdPartyLoginRestricted()

    /**
     * Read from the cached account's feature flags; either flag alone turns access from other email
     * apps off.
     */
    fun isThirdPartyLoginEnabled(): Boolean = getAccountInfoFromStore()?.flags.orEmpty()
            .none { it == DISABLE_THIRD_PARTY_LOGIN || it == DISABLE_THIRD_PARTY_LOGIN_DUE_TO_ABUSE }

    /**
     * Turns access from other email apps on: the server drops the flag that turned it off, and the
     * account is fetched again so the cached flags follow.
     */
    fun requestThirdPartyLogin(): Completable =
            accountInfoApi.updateFlags(listOf(DISABLE_THIRD_PARTY_LOGIN))
                    .andThen(fetchAccountInfo())
                    .ignoreElement()

    private fun fetchAccountInfo(): Single<AccountInfo> =
            accountInfoApi.getAccountInfo(selfEmail)
                    .subscribeOn(Schedulers.io())
                    .flatMap { accountInfo ->
                        accountStore.setAccountInfo(accountInfo)
                        Single.just(accountInfo)
                    }

    private fun sync() {
        if (shouldRefetchAccountInfo()) {
            logger.debug("Fetching account info from api")
            // Errors are only logged. A failed fetch leaves the store untouched, so the same check
            // passes next time.
            fetchAccountInfo().subscribe(
                    { logger.debug("Synced account info for email: $selfEmail") },
                    { logger.debug("Failed to sync account info for email: $selfEmail") }
            )
        }
    }

    // Refetch when nothing is cached or the stored data is from an older version
    private fun shouldRefetchAccountInfo() = getAccountInfoFromStore() == null || accountStore.hasVersionChanged()

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(AccountService::class.java, "account")
        private const val DISABLE_THIRD_PARTY_LOGIN = "DISABLE_THIRD_PARTY_LOGIN"
        private const val DISABLE_THIRD_PARTY_LOGIN_DUE_TO_ABUSE = "DISABLE_THIRD_PARTY_LOGIN_DUE_TO_ABUSE"
    }
}
