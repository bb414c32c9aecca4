package to.go.bratanix.account.alternateEmail

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import space.neo.app.R
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import unnamed.AccountManager
import unnamed.AnalyticsEventTracker
import unnamed.AndroidSchedulers
import unnamed.CompositeDisposable
import unnamed.EmailValidator
import unnamed.LoggerFactory
import unnamed.MutableLiveValue
import unnamed.NetworkUtils
import unnamed.ObservableBoolean
import unnamed.Schedulers
import unnamed.SessionManager
import unnamed.UpdateError
import unnamed.addTo

class AlternateEmailViewModel(
    private val context: Context,
    private val accountService: AccountManager,
    private val medusaEventManager: AnalyticsEventTracker,
    private val selfEmail: String,
    private val sessionsManager: SessionManager,
    private val adminProvidedEmail: String
) : ViewModel() {

    /**
     * Every write clears emailError, so a stale validation message disappears as soon as the field
     * changes, including the write from init.
     */
    val email = object : MutableLiveValue<String>() {
        override fun setValue(value: String) {
            super.setValue(value)
            emailError.value = null
        }
    }

    val updateSucceeded: LiveData<Boolean> = MutableLiveData()
    val updateError: LiveData<Event<UpdateError>> = MutableLiveData()
    val emailError = MutableLiveValue<String?>()
    val adminHint = MutableLiveValue<String?>()
    val logoRes = R.drawable.neo_logo
    val submitState = ObservableBoolean()
    val buttonText = MutableLiveValue<String?>()
    /**
     * An empty adminProvidedEmail means no admin email. This flag picks the hint, the button
     * labels and whether the field is prefilled.
     */
    private val hasAdminEmail = adminProvidedEmail.isNotEmpty()

    private val disposables = CompositeDisposable()

    /**
     * This runs after all property initializers above it. Moving it earlier would touch
     * emailError, adminHint or buttonText before they exist.
     */
    init {
        if (hasAdminEmail) {
            email.setValue(adminProvidedEmail)
            adminHint.setValue(resolveString(R.string.alternate_email_provided_by_admin))
        }

        showSubmitText()
    }

    fun cancelUpdate() {
        medusaEventManager.logRecoveryEmailDoLater(adminProvidedEmail)
    }

    private fun trackEmailUpdate(updatedEmail: String) {
        medusaEventManager.logRecoveryEmailFilled(updatedEmail, adminProvidedEmail)
    }

    private fun showSubmitText() {
        val submitTextRes = if (hasAdminEmail) {
            R.string.alternate_email_confirm
        } else {
            R.string.alternate_email_submit
        }
        buttonText.setValue(resolveString(submitTextRes))
    }

    private fun showSubmittingText() {
        val submittingTextRes = if (hasAdminEmail) {
            R.string.alternate_email_confirming
        } else {
            R.string.alternate_email_submitting
        }
        buttonText.setValue(resolveString(submittingTextRes))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    private fun clearEmailError() {
        emailError.value = null
    }

    private fun resolveString(@StringRes res: Int) = context.getString(res)

    fun submitEmail() {
        clearEmailError()
        // A null field becomes "" and then fails validation instead of throwing.
        val submitEmail = email.value ?: ""
        // Checks run in this order: format, network, then same-as-own-address. Only the format
        // failure goes to emailError; the others show a dialog.
        if (!EmailValidator.isValid(submitEmail)) {
            emailError.value = resolveString(R.string.login_email_invalid)
            return
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            (updateError as MutableLiveData<Event<UpdateError>>).postEvent(NO_INTERNET_ERROR)
            return
        }

        if (selfEmail.equals(submitEmail, ignoreCase = true)) {
            (updateError as MutableLiveData<Event<UpdateError>>).postEvent(INVALID_EMAIL_ERROR)
            return
        }

        accountService.addAlternateEmail(submitEmail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                submitState.set(true)
                showSubmittingText()
            }
            .doFinally {
                submitState.set(false)
                showSubmitText()
            }
            .subscribe({
                (updateSucceeded as MutableLiveData<Boolean>).value = true
                trackEmailUpdate(submitEmail)
                LOG.info("Alternate email update success")
            }, { ex ->
                showAddEmailError()
                LOG.info("Alternate email update failed: $ex")
            })
            .addTo(disposables)
    }

    private fun showAddEmailError() {
        (updateError as MutableLiveData<Event<UpdateError>>).postEvent(ADD_EMAIL_ERROR)
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(AlternateEmailViewModel::class.java, "alternate-email-view-model")
        private val NO_INTERNET_ERROR = UpdateError(R.string.no_internet_connection, R.string.check_internet_connectivity)
        private val INVALID_EMAIL_ERROR = UpdateError(R.string.alternate_email_invalid, R.string.alternate_email_enter_different_email)
        private val ADD_EMAIL_ERROR = UpdateError(R.string.alternate_email_error_adding_email, R.string.alternate_email_please_try_again)
    }

    interface Factory {
        fun create(adminProvidedEmail: String): AlternateEmailViewModel
    }
}
