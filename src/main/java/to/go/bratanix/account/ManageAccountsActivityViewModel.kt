/*
 * Backs the manage-accounts screen. It keeps the account list current from the sessions manager
 * and drives a confirm-then-remove flow through LiveData. delete posts an account to show the
 * remove dialog, and removeAccount hides that dialog, shows progress and logs the matching session
 * out. Failures arrive as an Event carrying a string resource id.
 */
package to.go.bratanix.account

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import to.go.bratanix.R
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.util.restartApp
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.logging.LoggerFactory

class ManageAccountsActivityViewModel @Inject constructor(
        @ApplicationContext private val context: Context,
        private val sessionsManager: SessionsManager
) : ViewModel() {
    /**
     * The mutable holders stay private; the UI observes only the read-only LiveData views below.
     */
    private val mutableAccountList: MutableLiveData<List<Account>> = MutableLiveData()
    private val mutableShowRemoveAccountDialog: MutableLiveData<Account?> = MutableLiveData()
    private val mutableRemovingAccount: MutableLiveData<Boolean> = MutableLiveData(false)
    private val mutableRemovingAccountFailure: MutableLiveData<Event<Int>> = MutableLiveData()

    val accountList: LiveData<List<Account>> = mutableAccountList
    val showRemoveAccountDialog: LiveData<Account?> = mutableShowRemoveAccountDialog
    val removingAccount: LiveData<Boolean> = mutableRemovingAccount
    val removingAccountFailure: LiveData<Event<Int>> = mutableRemovingAccountFailure

    /**
     * Each emission of the current mail id observable rebuilds the account list. The subscription
     * starts when the view model is created and is disposed in onCleared. An empty list restarts
     * the app but is still posted.
     */
    private val accountListSubscription = sessionsManager.currentMailIdObservable.map {
            getAccounts(sessionsManager)
        }.subscribe(
                { accounts ->
                    // No accounts left: start over from scratch
                    if (accounts.isEmpty()) {
                        context.restartApp()
                    }
                    mutableAccountList.postValue(accounts)
                },
                { e -> logger.debug("Failed to get account list", e) }
        )

    override fun onCleared() {
        accountListSubscription.dispose()
        super.onCleared()
    }

    /**
     * Removes nothing itself; it posts the account so the UI can show the remove confirmation
     * dialog.
     */
    fun delete(account: Account) {
        mutableShowRemoveAccountDialog.postValue(account)
    }

    /**
     * Closes the dialog, then shows progress. If no session exists for the account's mail id,
     * progress is cleared and a failure event is posted without any logout call.
     */
    fun removeAccount(account: Account) {
        hideRemoveAccountDialog()
        mutableRemovingAccount.postValue(true)
        val session = sessionsManager.findSession(account.mailId) ?: run {
            mutableRemovingAccount.postValue(false)
            mutableRemovingAccountFailure.postEvent(R.string.unable_to_remove_account)
            return
        }
        // The progress flag is cleared on both outcomes; only a failure posts a message.
        session.logoutService.logout().subscribe(
                {
                    mutableRemovingAccount.postValue(false)
                },
                {
                    mutableRemovingAccount.postValue(false)
                    mutableRemovingAccountFailure.postEvent(R.string.unable_to_remove_account)
                }
        )
    }

    /**
     * True when a session exists for the given mail id number.
     */
    fun findAccount(mailIdNumber: Long): Boolean {
        return sessionsManager.findSession(mailIdNumber) != null
    }

    /**
     * Posting null leaves showRemoveAccountDialog holding no account.
     */
    fun hideRemoveAccountDialog() {
        mutableShowRemoveAccountDialog.postValue(null)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ManageAccountsActivityViewModel::class.java, "manage-accounts")
    }
}
