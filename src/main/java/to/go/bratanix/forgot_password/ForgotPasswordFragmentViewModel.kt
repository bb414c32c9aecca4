/*
 * Drives a forgot-password screen: it holds the entered email, validation error, progress flag and
 * result text as data-binding observables and LiveData. A click passes validation in
 * onNextClicked, then requestPasswordReset resolves a region component for the email, calls its
 * forgot-password API and switches to the main thread. Success and failure both log an analytics
 * event through the region's pre-auth event manager, or through the app-scoped one when the region
 * was never resolved. Success bumps successCount and rebuilds the description text, whose wording
 * and retry link depend on that count, while failures surface through requestResetFailure. All
 * subscriptions live in one CompositeDisposable that onCleared disposes.
 */
package to.go.bratanix.forgot_password

import android.content.Context
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import retrofit2.HttpException

import to.go.talrolor.utils.validation.isEmailValid
import to.go.brimeza.ForgotPasswordFailureError
import to.go.brimeza.ForgotPasswordFailureResponse
import to.go.brimeza.ForgotPasswordRequest
import to.go.brimeza.ForgotPasswordResponse
import to.go.bratanix.AppConfig
import to.go.bratanix.R
import to.go.bratanix.region.RegionManager
import to.go.bratanix.session.SessionListStore
import to.go.bratanix.util.replace
import to.go.bratanix.util.setClickableLinkSpan
import to.go.bratanix.util.stylePart
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.AppScopedPreAuthEventManager
import to.go.velrotia.MedusaPreAuthEventManager
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.commons.getEmailDomainName
import to.talk.logging.LoggerFactory

/**
 * initEmail and sourceHook are supplied per screen through Factory; the other dependencies come
 * from injection.
 */
class ForgotPasswordFragmentViewModel @AssistedInject constructor(
    @Assisted("initEmail") initEmail: String,
    @Assisted("sourceHook") private val sourceHook: String,
    @ApplicationContext private val context: Context,
    private val regionManager: RegionManager,
    private val sessionListStore: SessionListStore,
    private val appScopedPreAuthEventManager: AppScopedPreAuthEventManager,
) : ViewModel() {

    @AssistedFactory
    interface Factory{
        fun create(@Assisted("initEmail") initEmail: String, @Assisted("sourceHook") sourceHook: String): ForgotPasswordFragmentViewModel
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Carries each failure as an Event, posted by handleFailure.
     */
    val requestResetFailure = MutableLiveData<Event<ForgotPasswordFailureError>>()
    val verifyEmailDescription = ObservableField<Spannable>()
    val underProgress = ObservableBoolean(false)
    /**
     * Number of successful reset requests in this ViewModel's lifetime; getVerifyEmailBody reads
     * it to pick the text and the retry link state.
     */
    val successCount = ObservableInt(0)
    val alternateEmail = ObservableField<String>()

    /**
     * Null means no error; onNextClicked sets it and any edit of email clears it.
     */
    val emailErrorText = ObservableField<String>()

    // Editing the email clears any previous validation error
    val email = object : ObservableField<String>(initEmail) {
        override fun set(value: String) {
            super.set(value)
            emailErrorText.set(null)
        }
    }

    /**
     * Recomputed whenever email or underProgress notifies: true while the email is null or empty
     * or a request is in flight.
     */
    val underProgressOrEmailEmpty = object : ObservableBoolean(email, underProgress) {
        override fun get() = email.get().isNullOrEmpty() || underProgress.get()
    }

    /**
     * Yields a string resource id, not text, and switches to the sending label while underProgress
     * is true.
     */
    val nextButtonText = object : ObservableInt(underProgress) {
        override fun get() = if (underProgress.get()) R.string.sending_mail_to_alternate_email
        else R.string.send_mail_to_alternate_email
    }

    private val brand = AppConfig.product.appName

    fun onNextClicked() {
        if (isEmailInvalid(email.get())) {
            emailErrorText.set(context.getString(R.string.login_email_invalid))
        } else {
            requestPasswordReset()
        }
    }

    /**
     * Skips validation, so the try-again link can call it directly; underProgress stays true until
     * handleSuccess or handleFailure clears it.
     */
    fun requestPasswordReset() {
        underProgress.set(true)

        val email = email.get() ?: ""

        // Filled in inside flatMap so the result handlers can report through the region's own
        // event manager.
        var medusaPreAuthEventManager: MedusaPreAuthEventManager? = null
        regionManager.getRegionComponent(email)
            .flatMap { regionComponent ->
                medusaPreAuthEventManager = regionComponent.medusaPreAuthEventManager
                return@flatMap regionComponent.forgotPasswordApi.forgotPassword(
                    ForgotPasswordRequest(email)
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleSuccess(response, medusaPreAuthEventManager!!) },
                { error -> handleFailure(error, medusaPreAuthEventManager) }
            )
            .addTo(compositeDisposable)
    }

    private fun handleFailure(
        error: Throwable,
        medusaPreAuthEventManager: MedusaPreAuthEventManager?
    ) {
        requestResetFailure.postEvent(getErrorFromThrowable(error))
        underProgress.set(false)

        val email = email.get() ?: ""

        val didFailedAuthOnce = sessionListStore.hasLoginFailedForEmailToday(email)
        val hasSuccessfulLoginForEmail = sessionListStore.hasSuccessfulLoginForEmail(email)
        (medusaPreAuthEventManager ?: appScopedPreAuthEventManager).mailAccountForgotPasswordRequested(
            brand = brand,
            domain = getEmailDomainName(email),
            sourceHook = sourceHook,
            entityId = email,
            hasSuccessfulLogin = hasSuccessfulLoginForEmail,
            hasLoginFailed = didFailedAuthOnce,
            invalidEmail = email,
        )
    }

    private fun handleSuccess(
        response: ForgotPasswordResponse,
        medusaPreAuthEventManager: MedusaPreAuthEventManager
    ) {
        val email = email.get() ?: ""
        val didFailedAuthOnce = sessionListStore.hasLoginFailedForEmailToday(email)
        val hasSuccessfulLoginForEmail = sessionListStore.hasSuccessfulLoginForEmail(email)

        medusaPreAuthEventManager.mailAccountForgotPasswordRequested(
            brand = brand,
            domain = getEmailDomainName(email),
            sourceHook = sourceHook,
            entityId = email,
            hasSuccessfulLogin = hasSuccessfulLoginForEmail,
            hasLoginFailed = didFailedAuthOnce,
            invalidEmail = null,
        )

        // Incremented before updateLayout because getVerifyEmailBody reads the new count.
        successCount.set(successCount.get() + 1)
        updateLayout(response.alternateEmail)

        underProgress.set(false)
    }

    private fun updateLayout(alternateEmail: String?) {
        // Set before the body is built because getVerifyEmailBody substitutes this value into the
        // text.
        this.alternateEmail.set(alternateEmail)
        verifyEmailDescription.set(getVerifyEmailBody())
    }

    private fun getVerifyEmailBody(): Spannable {
        // After the first success the count is 1, which picks desc1; from the second success on
        // (count 2 or more) desc2 is used.
        val verifyEmailDescText =
            if (successCount.get() < 2) R.string.verify_your_email_desc1 else R.string.verify_your_email_desc2

        val text = context.getText(verifyEmailDescText) as SpannedString
        val spannable = SpannableStringBuilder(text)

        // The "try again" link stays clickable for the first attempts, then is shown as disabled
        text.getSpans(0, text.length, Annotation::class.java)
            .filter { it.key == "link" && it.value == "try_again" }
            .forEach {
                // At counts 1 and 2 the link re-sends the request; at count 3 and above it is only
                // tinted with the disabled color and gets no click handler.
                if (successCount.get() < 3) {
                    spannable.setClickableLinkSpan(context, it) {
                        requestPasswordReset()
                    }
                } else {
                    val color = ContextCompat.getColor(context, R.color.disabled_button_color)
                    spannable.stylePart(it, listOf(ForegroundColorSpan(color)))
                }
            }

        // Replaces the %1s placeholder in the resource text with the alternate email.
        return spannable.replace("%1s", alternateEmail.get()!!)
    }

    private fun getErrorFromThrowable(error: Throwable): ForgotPasswordFailureError {
        logger.debug("error requesting password reset: $error")
        // HTTP errors are decoded into the server's failure code; anything else, such as a network
        // or region lookup error, maps to UNABLE_TO_SEND_EMAIL.
        return if (error is HttpException) ForgotPasswordFailureResponse.fromHttpException(error).error
        else ForgotPasswordFailureError.UNABLE_TO_SEND_EMAIL
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing keeps an in-flight request from calling the handlers after the ViewModel is
        // cleared.
        compositeDisposable.dispose()
    }

    companion object {
        private val logger = LoggerFactory.getLogger(
            ForgotPasswordFragmentViewModel::class.java, "reset-password"
        )

        /**
         * Null or blank input is invalid without consulting isEmailValid; for example "  " fails
         * the blank check.
         */
        fun isEmailInvalid(email: String?) = email.isNullOrBlank() || !isEmailValid(email)
    }
}
