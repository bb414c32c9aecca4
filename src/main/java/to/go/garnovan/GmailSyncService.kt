/*
 * Keeps the account store in step with the server: it fetches at construction when due, refetches
 * on a delta signal, and stores the account returned by authentication.
 */
package to.go.garnovan

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class GmailSyncService @Inject constructor(
        private val store: GmailAccountsStore,
        private val api: GmailSyncApi) {

    companion object {

        private val logger: Logger = LoggerFactory.getLogger(GmailSyncService::class.java, "gmail-sync")
    }

    init {

        // Runs on the io scheduler, and only if the store says a fetch is due.
        if (store.shouldFetchInfo()) {
            updateGmailAccounts()
        }
    }

    fun onUpdateAccountsDelta() {

        store.onFetchRequested()
        updateGmailAccounts()
    }

    private fun updateGmailAccounts() {

        api.getGmailAccounts()
                .subscribeOn(Schedulers.io())
                .subscribe({ infos ->
                    store.onFetchCompleted()
                    // onFetchCompleted runs before the infos are stored; failures are only logged,
                    // which leaves the stored data untouched.
                    store.storeInfos(infos)
                }, { e ->
                    logger.debug("Unable to update gmail accounts: $e")
                })
    }

    fun getGmailAccountsFlowable(): Flowable<Map<String, GmailAccountInfo>> = store.getGmailAccountsFlowable()

    fun authenticate(authCode: String): Single<GmailAccountInfo> {

        // Nothing runs until the caller subscribes; doOnSuccess writes the account to the store
        // before the subscriber receives it.
        return api.syncGmailAccount(authCode)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { info ->
                    store.updateInfo(info)
                }
    }

    fun getGEmailByFolderName(folderName: String): String? {

        // Returns null when no stored account has that folder name.
        val account = store.getAccountByFolderName(folderName)
        return account?.gEmail
    }
}
