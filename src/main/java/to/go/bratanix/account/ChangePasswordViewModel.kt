/*
 * Runs the change-password form: the current, new and confirm fields clear their own error
 * messages when set, and changePassword validates them, checks the network, then calls
 * ChangePasswordApi. Validation failures and a wrong current password are shown as field errors.
 * Other failures post ERROR and show the failure text with a retry label. Success posts SUCCESS
 * and calls clearAll on the logout service. The ObservableFields and ObservableBooleans drive the
 * bound layout, while statusLiveData carries the final outcome to an observer.
 */
package to.go.bratanix.account

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.network.toFMError
import to.go.brimeza.ChangePasswordApi
import to.go.brimeza.ChangePasswordRequest
import to.go.bratanix.R
import to.go.bratanix.login.LogoutService
import to.go.bratanix.util.NetworkConnectivity
import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.logging.LoggerFactory

class ChangePasswordViewModel @Inject constructor(
        @ApplicationContext private val context: Context,
        @AccountId private val accountId: Long,
        private val changePasswordApi: ChangePasswordApi,
        private val logoutService: LogoutService) : ViewModel() {
    /**
     * Outcome posted to statusLiveData; a wrong current password posts neither value, only a field
     * error.
     */
    enum class ChangePasswordStatus {
        SUCCESS,
        ERROR
    }

    val statusLiveData = MutableLiveData<ChangePasswordStatus>()

    /**
     * Per-field error messages, where null shows no error; each is cleared by the setters of the
     * input fields below.
     */
    val currentPasswordError = ObservableField<String>()
    val newPasswordError = ObservableField<String>()
    val confirmPasswordError = ObservableField<String>()

    /**
     * Setting the current password clears only its own error, while setting the new or the confirm
     * password clears both of those errors, because a mismatch error is set on both.
     */
    val currentPassword: ObservableField<String> = object : ObservableField<String>() {
        override fun set(value: String) {
            super.set(value)
            currentPasswordError.set(null)
        }
    }
    val newPassword: ObservableField<String> = object : ObservableField<String>() {
        override fun set(value: String) {
            super.set(value)
            newPasswordError.set(null)
            confirmPasswordError.set(null)
        }
    }
    val confirmPassword: ObservableField<String> = object : ObservableField<String>() {
        override fun set(value: String) {
            super.set(value)
            newPasswordError.set(null)
            confirmPasswordError.set(null)
        }
    }
    val failureTextVisibility = ObservableBoolean(false)
    val changeInProgress = ObservableBoolean(false)
    /**
     * The label reads the changing text while a request runs, the try-again text after a general
     * failure, and returns to the default after a wrong current password.
     */
    val changePasswordButtonText =  ObservableField<String>(context.getString(R.string.change_password))

    /**
     * Only the first failing check sets errors and returns. For example, a filled current password
     * with new password "abc" fails the length rule (3 < 6), so the match check never runs. A null
     * current password counts as empty.
     */
    private fun validateInput(): Boolean {
        val currentPassword = currentPassword.get()
        if (currentPassword.isNullOrEmpty()) {
            currentPasswordError.set(context.getString(R.string.current_password_empty_error))
            return false
        }
        val newPassword = newPassword.get().orEmpty()
        if (newPassword.length < MIN_PASSWORD_LENGTH) {
            newPasswordError.set(context.getString(R.string.new_password_length_error))
            return false
        }
        val confirmPassword = confirmPassword.get().orEmpty()
        if (newPassword != confirmPassword) {
            newPasswordError.set(context.getString(R.string.password_does_not_match))
            confirmPasswordError.set(context.getString(R.string.password_does_not_match))
            return false
        }
        return true
    }

    fun changePassword() {
        if (!validateInput()) {
            return
        }
        // The network check comes after validation, so field errors appear even offline; offline
        // only shows a toast and sends nothing.
        if (!NetworkConnectivity.isNetworkConnected(context)) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            return
        }

        changeInProgress.set(true)
        changePasswordButtonText.set(context.getString(R.string.changing_password))

        // Hides any failure text left from an earlier attempt before sending again.
        failureTextVisibility.set(false)
        val request = ChangePasswordRequest(accountId, currentPassword.get().orEmpty(), newPassword.get().orEmpty())
        // No observeOn is applied, so the callbacks run on whatever thread the call emits on;
        // status is sent with postValue, which accepts any thread.
        changePasswordApi.changePassword(request)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            changeInProgress.set(false)
                            statusLiveData.postValue(ChangePasswordStatus.SUCCESS)
                            logoutService.clearAll()
                            logger.debug("Change password success")
                        },
                        { e ->
                            changeInProgress.set(false)

                            // HTTP errors are checked for a wrong current password; any other
                            // error is treated as a general failure.
                            if (e is HttpException) {
                                handleHttpException(e)
                            } else {
                                statusLiveData.postValue(ChangePasswordStatus.ERROR)
                                showErrorText()
                            }
                            logger.debug("Change password failed", e)
                        }
                )
    }

    private fun handleHttpException(httpException: HttpException) {
        // If the response or its parsed error is null, or the error type differs, the == true test
        // fails and the general failure branch runs.
        val errorResponse = httpException.response()?.toFMError()
        if (errorResponse?.error?.equals(FMErrorType.PASSWORD_MISMATCH) == true) {
            currentPasswordError.set(context.getString(R.string.current_password_incorrect))
            changePasswordButtonText.set(context.getString(R.string.change_password))
        } else {
            statusLiveData.postValue(ChangePasswordStatus.ERROR)
            showErrorText()
        }
    }

    /**
     * Used for every failure except a wrong current password.
     */
    private fun showErrorText() {
        failureTextVisibility.set(true)
        changePasswordButtonText.set(context.getString(R.string.try_again))
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ChangePasswordViewModel::class.java, "change-password-viewModel")

        /**
         * Shortest accepted new password: a length of 6 passes, 5 fails.
         */
        const val MIN_PASSWORD_LENGTH = 6
    }
}
