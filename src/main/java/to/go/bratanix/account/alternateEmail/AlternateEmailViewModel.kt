/*
 * Holds the form state for the recovery-email screen and submits the address. The layout reads the
 * data-binding observables, and the activity observes updateSucceeded and updateError.
 * onSubmitEmailClicked validates locally, then calls AccountService.setAlternateEmail on an io
 * thread and handles the result on the main thread. During the call, the button label shows the
 * submitting wording. Whether an admin address was supplied decides the prefilled value, the
 * helper text, the button wording, and the second value sent with analytics events. The
 * subscription is kept in disposables and dropped in onCleared.
 */
package to.go.bratanix.account.alternateEmail

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import space.neo.app.R
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.util.NetworkConnectivity
import to.go.melberio.AccountService
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.talrolor.utils.validation.isEmailValid
import to.go.velrotia.MedusaEventManager
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.logging.LoggerFactory

/**
 * adminProvidedEmail comes from Factory.create, where an empty string means no admin address was
 * given.
 */
class AlternateEmailViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val accountService: AccountService,
    private val medusaEventManager: MedusaEventManager,
    @Email private val selfEmail: String,
    private val sessionsManager: SessionsManager,
    @Assisted private val adminProvidedEmail: String
) : ViewModel() {

    /**
     * Every write clears emailErrorText, so a stale validation message disappears as soon as the
     * field changes, including the write from init.
     */
    val email = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            emailErrorText.set(null)
        }
    }

    /**
     * Both streams are exposed as read-only LiveData; this class writes to them by casting back to
     * MutableLiveData.
     */
    val updateSucceeded: LiveData<Boolean> = MutableLiveData()
    val updateError: LiveData<Event<UpdateError>> = MutableLiveData()
    val emailErrorText = ObservableField<String>()
    val emailHelperText = ObservableField<String>()
    val flockLogo = R.drawable.neo_logo
    val updateInProgress = ObservableBoolean()
    val submitButtonText = ObservableField<String>()
    /**
     * This is evaluated once at construction. For example, adminProvidedEmail "" gives false, so
     * the field starts empty and the button reads alternate_email_submit.
     */
    private val hasAdminEmail = adminProvidedEmail.isNotEmpty()

    private val disposables = CompositeDisposable()

    /**
     * This runs after all property initializers above it. Moving it earlier would touch
     * emailErrorText, emailHelperText or submitButtonText before they exist.
     */
    init {
        if (hasAdminEmail) {
            email.set(adminProvidedEmail)
            emailHelperText.set(resolveString(R.string.alternate_email_provided_by_admin))
        }

        showSubmitText()
    }

    /**
     * Only records an analytics event; AccountService is not called.
     */
    fun cancelUpdate() {
        medusaEventManager.recoveryEmailDoLater(adminProvidedEmail)
    }

    private fun trackEmailUpdate(updatedEmail: String) {
        medusaEventManager.recoveryEmailFilled(updatedEmail, adminProvidedEmail)
    }

    private fun showSubmitText() {
        // With an admin address the user is confirming a prefilled value, so the label uses the
        // confirm wording rather than submit.
        val submitTextRes = if (hasAdminEmail) {
            R.string.alternate_email_confirm
        } else {
            R.string.alternate_email_submit
        }
        submitButtonText.set(resolveString(submitTextRes))
    }

    private fun showSubmittingText() {
        val submittingTextRes = if (hasAdminEmail) {
            R.string.alternate_email_confirming
        } else {
            R.string.alternate_email_submitting
        }
        submitButtonText.set(resolveString(submittingTextRes))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops an in-flight setAlternateEmail from delivering its success or error
        // callbacks once the view model is cleared.
        disposables.dispose()
    }

    private fun clearEmailError() {
        emailErrorText.set(null)
    }

    private fun resolveString(@StringRes res: Int) = context.getString(res)

    fun onSubmitEmailClicked() {
        clearEmailError()
        // A null field becomes "", which is then checked by isEmailValid like any other value.
        val submitEmail = email.get() ?: ""
        // Checks run in this order: format, network, then same-as-own-address. Only the format
        // failure goes to emailErrorText; the others show a dialog.
        if (!isEmailValid(submitEmail)) {
            emailErrorText.set(resolveString(R.string.login_email_invalid))
            return
        }

        if (!NetworkConnectivity.isNetworkConnected(context)) {
            (updateError as MutableLiveData<Event<UpdateError>>).postEvent(NO_INTERNET_ERROR)
            return
        }

        if (selfEmail.equals(submitEmail, ignoreCase = true)) {
            (updateError as MutableLiveData<Event<UpdateError>>).postEvent(INVALID_EMAIL_ERROR)
            return
        }

        accountService.setAlternateEmail(submitEmail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This runs when subscribe is called, on the thread that called
                // onSubmitEmailClicked, before any network work starts.
                updateInProgress.set(true)
                showSubmittingText()
            }
            .doFinally {
                // doFinally runs after success, after error, or on disposal, so the button label
                // always returns to its idle wording.
                updateInProgress.set(false)
                showSubmitText()
            }
            .subscribe({
                (updateSucceeded as MutableLiveData<Boolean>).value = true
                // Tracking happens only after the server accepted the address, and it sends both
                // the submitted and the admin-provided address.
                trackEmailUpdate(submitEmail)
                LOG.info("Alternate email update success")
            }, { ex ->
                showAddEmailError()
                // The failure detail goes only to the log; the user sees the generic
                // ADD_EMAIL_ERROR dialog.
                LOG.info("Alternate email update failed: $ex")
            })
            .addTo(disposables)
    }

    private fun showAddEmailError() {
        (updateError as MutableLiveData<Event<UpdateError>>).postEvent(ADD_EMAIL_ERROR)
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(AlternateEmailViewModel::class.java, "alternate-email-view-model")
        /**
         * Each UpdateError pairs a title string resource with a message string resource; the
         * activity shows them in a dialog.
         */
        private val NO_INTERNET_ERROR = UpdateError(R.string.no_internet_connection, R.string.check_internet_connectivity)
        private val INVALID_EMAIL_ERROR = UpdateError(R.string.alternate_email_invalid, R.string.alternate_email_enter_different_email)
        private val ADD_EMAIL_ERROR = UpdateError(R.string.alternate_email_error_adding_email, R.string.alternate_email_please_try_again)
    }

    @AssistedFactory
    interface Factory {
        fun create(adminProvidedEmail: String): AlternateEmailViewModel
    }
}
