/*
 * Keeps a dialog's account list in step with the active session and switches sessions on request.
 * Every emission of the current mail id stream rebuilds the whole AccountItem list and posts it to
 * LiveData for the UI. The subscription runs from construction until onCleared disposes it.
 * switchAccount compares the account id before and after the switch and sends analytics events
 * only when it changed.
 */
package to.go.bratanix.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.session.SessionsManager
import to.go.velrotia.MedusaEventManager
import to.talk.logging.LoggerFactory

class SwitchAccountDialogViewModel @Inject constructor(
    private val sessionsManager: SessionsManager,
    private val medusaEventManager: MedusaEventManager,
    private val featurePaywallHelper: FeaturePaywallHelper
) : ViewModel() {
    companion object {
        private val logger = LoggerFactory.getLogger(SwitchAccountDialogViewModel::class.java, "switch-account")
    }

    private val _accountListLiveData = MutableLiveData<List<AccountItem>>()
    val accountListLiveData: LiveData<List<AccountItem>>
        get() = _accountListLiveData

    /**
     * The emitted mail id itself is unused; it only triggers a rebuild. postValue lets the rebuild
     * run off the main thread. An error is only logged, and the stream then ends, so later changes
     * no longer refresh the list.
     */
    private val mailIdSubscription = sessionsManager.currentMailIdObservable
            .map {
                getAccountList()
            }
            .subscribe({ accountList ->
                _accountListLiveData.postValue(accountList)
            }, { exception ->
                logger.debug("Failed to get account list", exception)
            })

    override fun onCleared() {
        // Disposing stops the upstream stream from keeping this ViewModel alive after it is
        // cleared.
        mailIdSubscription.dispose()
        super.onCleared()
    }

    private fun getAccountList(): List<AccountItem> {
        val accounts = getAccounts(sessionsManager)
        return accounts.map { account ->
            AccountItem(account, isAccountSelected(account.email))
        }
    }

    /**
     * With only one session nothing is marked selected, even when that account's email matches.
     */
    private fun isAccountSelected(accountEmail: String) =
        sessionsManager.sessions().size > 1 && sessionsManager.provideEmail() == accountEmail

    fun switchAccount(account: Account) {
        // Read before switching so it can be compared with the id after the switch.
        val fromAccountId = sessionsManager.sessionComponent?.sessionStore?.accountId
        sessionsManager.switchSession(account.mailId)

        // Send switch account medusa events
        val toAccountId = sessionsManager.sessionComponent?.sessionStore?.accountId
        // Nothing is sent when either id is null or when the same account is chosen again.
        if (fromAccountId != null && toAccountId != null && fromAccountId != toAccountId) {
            medusaEventManager.accountSwitched(sessionsManager.sessions().size, toAccountId)
            if (featurePaywallHelper.isUpgradePlanAvailable()) {
                medusaEventManager.upgradeButtonShown()
            }
        }
    }

}
