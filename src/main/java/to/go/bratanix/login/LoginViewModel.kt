/*
 * Runs the login screen. It holds data-binding fields for the email, password and two-factor
 * codes, checks the input, and sends the password login and then any 2FA code check to the region
 * component that regionManager resolves for the email. A successful mailbox login goes to
 * onMailboxLoginSuccess, which creates the session and posts loginCompleted or
 * alternateEmailRequired. A customer-type login posts sessionInfo instead, and failures go through
 * handleLoginError or showTwoFaError into loginError, fmErrorType or twoFAError. The 2FA step
 * reads otpResult, which setMailSession stores after the password step, and most analytics need
 * medusaPreAuthManager; every subscription joins one CompositeDisposable that onCleared disposes.
 */
package to.go.bratanix.login

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import retrofit2.HttpException
import space.neo.app.R
import to.go.brimeza.ClusterConfigResponse
import to.go.brimeza.CustomerLoginRequest
import to.go.brimeza.CustomerSessionInfo
import to.go.brimeza.LoginAccountType
import to.go.brimeza.LoginRequest
import to.go.brimeza.MailSessionInfoResponse
import to.go.brimeza.TwoFAType
import to.go.brimeza.Validate2FARequest
import to.go.brimeza.toNewSessionInfo
import to.go.talrolor.utils.network.FMError
import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.network.toFMError
import to.go.talrolor.utils.validation.isEmailValid
import to.go.bratanix.AppConfig
import to.go.bratanix.components.region.RegionComponent
import to.go.bratanix.region.RegionManager
import to.go.bratanix.session.SessionListStore
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.util.NetworkConnectivity
import to.go.bratanix.util.getHasSuccessfulLoginValue
import to.go.bratanix.util.getLoginError
import to.go.velrotia.AppScopedPreAuthEventManager
import to.go.velrotia.MedusaPreAuthEventManager
import to.go.velrotia.PreAuthEventManager
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.commons.getEmailDomainName
import to.talk.logging.LoggerFactory

/**
 * Context is used here only to read strings, screen configuration and network state.
 */
class LoginViewModel @Inject constructor(
    private val regionManager: RegionManager,
    private val sessionsManager: SessionsManager,
    private val firebaseInstallations: FirebaseInstanceId,
    private val context: Context,
    private val sessionListStore: SessionListStore,
    private val appScopedPreAuthEventManager: AppScopedPreAuthEventManager,
    private val sendAutoLoginLinkService: SendAutoLoginLinkService,
) : ViewModel() {

    /**
     * Holds every subscription made here so that onCleared stops them together; anything added
     * after disposal is disposed at once.
     */
    private val disposables = CompositeDisposable()

    val isKeyboardVisible = ObservableBoolean()
    /**
     * Set by setErrorRes, and cleared by clearErrors or by any write to titanEmail.
     */
    val emailErrorText = ObservableField<String>()
    val passwordErrorText = ObservableField<String>()
    /**
     * True while a login or 2FA request is running; neoSignInButtonText and neoLoginButtonEnabled
     * list it as a dependency, so changing it refreshes both.
     */
    val loginInProgress = ObservableBoolean()
    /**
     * setSourceAndRefresh sets it to hasActiveAccounts.
     */
    val showToolbar = ObservableBoolean()
    /**
     * Exposed read-only and cast to MutableLiveData where it is posted; onMailboxLoginSuccess
     * posts true when the account info has a user-set alternate email or when the fetch fails.
     */
    val loginCompleted: LiveData<Boolean> = MutableLiveData()
    /**
     * Posted instead of loginCompleted when the account has no recovery email of the user's own;
     * the value is the address the admin set, or "".
     */
    val alternateEmailRequired: LiveData<String> = MutableLiveData()
    /**
     * setMailSession posts true when the password login needs a second factor.
     */
    val sessionCreated: LiveData<Boolean> = MutableLiveData()
    /**
     * Null means no error is shown.
     */
    private val _loginError = MutableLiveData<LoginError?>()
    val loginError: LiveData<LoginError?>
        get() = _loginError
    /**
     * acceptSessionInfo posts to it after a customer-type login; postValue lets that call come
     * from the io thread the login runs on.
     */
    val sessionInfo = MutableLiveData<CustomerSessionInfo>()
    /**
     * When isNeo is true, handleLoginError posts a type from authErrorTypes here; clearFmErrorType
     * posts null to reset it.
     */
    private val _fmErrorType = MutableLiveData<FMErrorType>()
    val fmErrorType: LiveData<FMErrorType>
        get() = _fmErrorType
    val loginDrawable = R.drawable.neo_logo
    /**
     * Read once at construction, so sessions added or removed later do not change the button text,
     * the hints or showNeoAccountButton.
     */
    val hasActiveAccounts = sessionsManager.sessions().isNotEmpty()
    /**
     * Passed to every analytics event; it stays empty until setSourceAndRefresh sets it.
     */
    var source: String = ""
    private val appName = AppConfig.product.appName
    val isNeo = AppConfig.product.isNeo
    /**
     * Each post wraps either the alternate address returned by sendMagicLink or the error it ended
     * with.
     */
    val magicLinkResult: LiveData<Event<kotlin.Result<String>>> = MutableLiveData()
    /**
     * True from the start of sendMagicLink until its stream ends, after any retries, whatever the
     * outcome.
     */
    val loading: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Overrides set so that each new email, including one from setupEmailSession, removes the old
     * email error.
     */
    val titanEmail: ObservableField<String> = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            emailErrorText.set(null)
        }
    }

    /**
     * The Neo layout's email field; it edits the same value as titanEmail.
     */
    val neoUserName: ObservableField<String>
        get() = titanEmail

    /**
     * Bound to the Neo layout's domain spinner, which LoginActivity hides: the email field takes the
     * whole address.
     */
    val domainSelectedPosition = ObservableInt(0)

    /**
     * Any write clears passwordErrorText, so an old password message does not stay under new
     * input.
     */
    val password: ObservableField<String> = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            passwordErrorText.set(null)
        }
    }

    /**
     * Overrides get instead of storing a value; because hasActiveAccounts is fixed, the result
     * never changes.
     */
    val showNeoAccountButton: ObservableBoolean = object : ObservableBoolean() {
        override fun get(): Boolean {
            return !hasActiveAccounts
        }
    }

    /**
     * Listing loginInProgress as a dependency makes bound views re-read get whenever it changes.
     * Example: with saved accounts and a request running, the text is adding_account; with no
     * accounts and nothing running, it is neo_login_sign_in.
     */
    val neoSignInButtonText: ObservableField<String> = object : ObservableField<String>(loginInProgress) {
        override fun get(): String {
            val isSubmitting = loginInProgress.get()
            val textRes = if (hasActiveAccounts) {
                if (isSubmitting) R.string.adding_account else R.string.add_account
            } else {
                if (isSubmitting) R.string.neo_signing_you_in else R.string.neo_login_sign_in
            }
            return context.getString(textRes)
        }
    }

    val showNeoSignInLabel: ObservableBoolean = object : ObservableBoolean(isKeyboardVisible) {
        override fun get(): Boolean {
            val visible = isKeyboardVisible.get()
            // Hidden only when accounts are saved, the keyboard is up and the screen is 650 dp
            // high or less. Screen height is read on each get, but only keyboard changes trigger a
            // refresh.
            return !hasActiveAccounts || !visible || context.resources.configuration.screenHeightDp > 650
        }
    }

    val showNeoForgotPassword: ObservableBoolean = object : ObservableBoolean(isKeyboardVisible) {
        override fun get(): Boolean {
            val visible = isKeyboardVisible.get()
            val screenHeightDp = context.resources.configuration.screenHeightDp
            // With the keyboard up, it is always hidden. With the keyboard hidden, a screen of 650
            // dp or more always shows it, while a shorter one shows it only when accounts are
            // saved. Example: 600 dp with no accounts gives false, and 700 dp gives true.
            return if (!visible) {
                if (screenHeightDp < 650) hasActiveAccounts else true
            } else {
                false
            }
        }
    }

    /**
     * Recomputed when titanEmail, password or loginInProgress changes. Example: a valid email with
     * a five-character password gives false, because isValidPassword needs at least six.
     */
    val neoLoginButtonEnabled: ObservableField<Boolean> = object : ObservableField<Boolean>(titanEmail, password, loginInProgress) {
        override fun get(): Boolean {
            val passwordValue = password.get() ?: ""
            val emailValue = titanEmail.get() ?: ""
            return !loginInProgress.get() && isValidPassword(passwordValue) && emailValue.length > 0 &&
                isEmailValid(emailValue)
        }
    }

    val recoveryCode = ObservableField("")
    val authenticatorAppCode = ObservableField("")

    // Recovery codes have 8 characters, authenticator codes 6.
    val isLoginButtonEnabled: ObservableField<Boolean> = object : ObservableField<Boolean>(recoveryCode, authenticatorAppCode) {
        override fun get(): Boolean {
            // Either field reaching its full length enables verify, whichever code type is
            // selected. A null code counts as empty.
            val isRecoveryCodeComplete = recoveryCode.get().orEmpty().length == 8
            val isOtpComplete = authenticatorAppCode.get().orEmpty().length == 6
            // Example: a five-digit authenticator code with an empty recovery field gives false.
            return isRecoveryCodeComplete || isOtpComplete
        }
    }

    /**
     * Null hides the message. showTwoFaError fills it, and twoFAButtonClicked and clearOtpFields
     * clear it.
     */
    val twoFAError = ObservableField<String>()

    /**
     * A BehaviorSubject so that the selected type can be read at any time through value;
     * alt2FAMethodClicked toggles it and the init subscription mirrors it into the flags and
     * labels below.
     */
    private val otpType = BehaviorSubject.createDefault(TwoFAType.TIME_BASED_OTP)

    /**
     * These hold string resource ids, not text, and the view resolves them.
     */
    val alt2FAType = ObservableInt(R.string.use_recovery_code)
    val enter2FAText = ObservableInt(R.string.enter_verification_code)
    val twoFATypeNotAvailableText = ObservableInt(R.string.dont_have_authenticator_app)

    /**
     * Kept opposite to each other by the init subscription so the layout can show one input at a
     * time.
     */
    val isTOTPSelected2FAType = ObservableBoolean(true)
    val isRecoveryCodeSelected2FAType = ObservableBoolean(false)

    /**
     * No scheduler is set, so the handler runs on whatever thread calls onNext, and
     * BehaviorSubject replays the current type as soon as it is subscribed.
     */
    init {
        // Labels change only on a real type change. The default TIME_BASED_OTP emission matches
        // the initial ObservableInt values.
        otpType.distinctUntilChanged()
            .subscribe { type ->
                isTOTPSelected2FAType.set(type == TwoFAType.TIME_BASED_OTP)
                isRecoveryCodeSelected2FAType.set(type == TwoFAType.RECOVERY_CODE)
                // Any type other than TIME_BASED_OTP gets the recovery-code labels.
                if (type == TwoFAType.TIME_BASED_OTP) {
                    alt2FAType.set(R.string.use_recovery_code)
                    enter2FAText.set(R.string.enter_verification_code)
                    twoFATypeNotAvailableText.set(R.string.dont_have_authenticator_app)
                } else {
                    alt2FAType.set(R.string.use_authenticator_app)
                    enter2FAText.set(R.string.enter_recovery_code)
                    twoFATypeNotAvailableText.set(R.string.dont_have_recovery_code)
                }
            }
            .addTo(disposables)
    }

    /**
     * The session from the password step, kept for the 2FA step. twoFAButtonClicked and the 2FA
     * analytics read it with !!, so they must run after setMailSession.
     */
    private var otpResult: MailSessionInfoResponse? = null
    /**
     * Set by loginButtonClicked, setupEmailSession or ensurePreAuthEventManager, and read with !!
     * by the 2FA analytics.
     */
    private var medusaPreAuthManager: MedusaPreAuthEventManager? = null

    /**
     * Checks the typed code against the session in otpResult on the email's region. On success it
     * builds the new session from otpResult and the returned session and finishes the login. A
     * TwoFANotFound error is treated as success with the original password session and logged as
     * login_password.
     */
    fun twoFAButtonClicked() {
        val emailId = titanEmail.get() ?: ""
        val type = otpType.value!!
        val code = getCurrentCode()
        // Sends the enum's value with the code from the field that matches the selected type.
        val request = Validate2FARequest(type.value, code)
        // Filled inside the region callback so that both result handlers can reach them; an error
        // before the region resolves leaves preAuthEventManager null, which showTwoFaError
        // accepts.
        var preAuthEventManager: MedusaPreAuthEventManager? = null
        var clusterConfig: ClusterConfigResponse? = null
        loginInProgress.set(true)
        twoFAError.set(null)
        regionManager.getRegionComponent(emailId)
            .flatMapObservable { regionComponent: RegionComponent ->
                clusterConfig = regionComponent.clusterConfig
                preAuthEventManager = regionComponent.medusaPreAuthEventManager
                regionComponent.authAPI.validate2FA(request, otpResult!!.session)
                    .map { validate2FAResponse ->
                        otpResult!!.toNewSessionInfo(validate2FAResponse.session) to clusterConfig!!
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (mailSession, config) ->
                sendLoginAnalytics(mailSession, preAuthEventManager!!, getOtpTypeName())
                onMailboxLoginSuccess(mailSession, config)
            }, { error ->
                if (parseApiError(error)?.error == FMErrorType.TwoFANotFound) {
                    sendLoginAnalytics(otpResult!!, preAuthEventManager!!, "login_password")
                    onMailboxLoginSuccess(otpResult!!, clusterConfig!!)
                } else {
                    showTwoFaError(error, preAuthEventManager)
                }
            })
            .addTo(disposables)
    }

    /**
     * Logs the failure, picks a message and re-enables input. Example: Invalid2FACode gives
     * invalid_2fa, and a non-HTTP error such as a timeout parses to null and gives
     * something_went_wrong.
     */
    fun showTwoFaError(error: Throwable, preAuthEventManager: MedusaPreAuthEventManager?) {
        logLoginError(error, preAuthEventManager, getOtpTypeName())
        val errorType = parseApiError(error)?.error
        val messageRes = when (errorType) {
            FMErrorType.Invalid2FACode -> R.string.invalid_2fa
            FMErrorType.TooMany2FAAttempts -> R.string.too_many_2fa_attempts
            else -> R.string.something_went_wrong
        }
        twoFAError.set(context.getString(messageRes))
        loginInProgress.set(false)
    }

    /**
     * Used when loginType is CUSTOMER; it pairs the result with the cluster config so the
     * subscriber gets both in one item.
     */
    fun createSessionLoginSingle(
        clusterConfig: ClusterConfigResponse,
        regionComponent: RegionComponent,
        email: String,
        password: String,
    ): Observable<Pair<CustomerSessionInfo, ClusterConfigResponse>> {
        return regionComponent.customerAuthApi.login(CustomerLoginRequest(email, password))
            .map { sessionInfo -> sessionInfo to clusterConfig }
    }

    /**
     * Besides posting the session, it ends the in-progress state; it uses no 2FA or session
     * creation.
     */
    fun acceptSessionInfo(customerSession: CustomerSessionInfo) {
        sessionInfo.postValue(customerSession)
        loginInProgress.set(false)
    }

    /**
     * Maps an HTTP failure to a heading and message chosen by the error type in the response body.
     * A 401 is logged whatever the type, and only some cases pass true as the third argument.
     */
    fun createHttpError(httpException: HttpException): LoginError {
        val code = httpException.code()
        if (code == 401) {
            LOG.info("Auth error found")
        }
        // A body that does not parse gives null, which goes to the else branch.
        val type = httpException.response()?.toFMError()?.error
        return when (type) {
            FMErrorType.AuthenticationError -> LoginError(
                context.getString(R.string.invalid_credentials),
                context.getString(R.string.login_auth_error),
            )
            FMErrorType.OfacBlacklisted -> LoginError(
                context.getString(R.string.ofac_error_heading),
                context.getString(R.string.ofac_error_desc),
            )
            // These three types share one message.
            FMErrorType.MXNotFound, FMErrorType.PartnerNotFound, FMErrorType.DomainNotFound -> LoginError(
                context.getString(R.string.email_not_supported),
                context.getString(R.string.flockmail_unavailable),
            )
            // Shows the same text as AuthenticationError.
            FMErrorType.AccountNotFound -> LoginError(
                context.getString(R.string.invalid_credentials),
                context.getString(R.string.login_auth_error),
            )
            FMErrorType.MaxActiveSessionLimit -> LoginError(
                context.getString(R.string.max_active_session_header),
                context.getString(R.string.max_active_session_description),
                true,
            )
            FMErrorType.UnsupportedAppVersion -> LoginError(
                context.getString(R.string.generic_auth_error_heading),
                context.getString(R.string.unsupported_app_version_error_desc),
            )
            else -> {
                if (code == 401) {
                    val description = context.getString(R.string.generic_auth_error_desc)
                    val heading = context.getString(R.string.generic_auth_error_heading)
                    // For a 401 whose body names a type not listed above, that type's errorName is
                    // added in parentheses; an unparsed body leaves the description alone.
                    val message = if (type != null) "$description (${type.errorName})" else description
                    LoginError(heading, message, true)
                } else {
                    // Any other status with an unlisted or missing type gets the generic fetch
                    // error.
                    LoginError(
                        context.getString(R.string.error_fetching_details),
                        context.getString(R.string.login_error),
                        true,
                    )
                }
            }
        }
    }

    /**
     * Turns a password-login failure into UI state: an fmErrorType for the isNeo screens,
     * otherwise a LoginError on loginError. Both paths set loginInProgress to false.
     */
    fun handleLoginError(error: Throwable, preAuthEventManager: MedusaPreAuthEventManager?) {
        // Runs before any branch, so every failure records the attempt, the failed event and the
        // successful-login flag. sendLoginErrorAnalytics below reads that flag.
        logLoginError(error, preAuthEventManager, "login_password")
        // Used only by the isNeo failed-action event at the end.
        val reason = getLoginError(error)
        val isHttpError = error is HttpException
        // Neo shows dedicated screens for these error types.
        if (isHttpError && isNeo) {
            val type = parseApiError(error)?.error
            // Types outside authErrorTypes, such as MaxActiveSessionLimit, fall through to the
            // LoginError path.
            if (type in authErrorTypes) {
                _fmErrorType.postValue(type)
                loginInProgress.set(false)
                return
            }
        }
        // Errors that are not HTTP errors get a message that depends on whether the network is
        // connected.
        val loginUiError = if (isHttpError) createHttpError(error) else createGenericError()
        _loginError.postValue(loginUiError)
        if (isNeo) {
            // The action string Ok goes to the failed-action event; when isNeo is false, no such
            // event is sent.
            sendLoginErrorAnalytics("Ok", reason)
        }
        loginInProgress.set(false)
    }

    /**
     * Sends the login-requested and login-failed events, then records the failure in
     * sessionListStore. With no region manager it falls back to the app-scoped one, so failures
     * before the region lookup are still reported.
     */
    fun logLoginError(error: Throwable, preAuthEventManager: MedusaPreAuthEventManager?, loginMethod: String) {
        val emailId = titanEmail.get() ?: ""
        val domain = getEmailDomainName(emailId)
        val reason = getLoginError(error)
        // The server says in the error body whether this email ever signed in.
        val hasSuccessfulLogin = getHasSuccessfulLoginValue(error)
        val eventManager: PreAuthEventManager = preAuthEventManager ?: appScopedPreAuthEventManager
        eventManager.mailAccountLoginRequested(
            emailId,
            sessionsManager.isFirstLogin(),
            sessionsManager.sessions().size,
            appName,
            domain,
            source,
            loginMethod,
        )
        eventManager.mailAccountLoginFailure(emailId, appName, domain, source, hasSuccessfulLogin, reason, loginMethod)
        sessionListStore.recordLoginFailure(emailId)
        // Stores the flag the server returned, which sendLoginErrorAnalytics reads back later.
        sessionListStore.setLoginSuccessful(emailId, hasSuccessfulLogin)
        LOG.error("Found error: ", error)
    }

    /**
     * Used when loginType is ACCOUNT or null; the installation id and reporting map are sent
     * together with the credentials.
     */
    fun createPasswordLoginSingle(
        clusterConfig: ClusterConfigResponse,
        regionComponent: RegionComponent,
        email: String,
        password: String,
        firebaseInstallationId: String,
        reportingParam: Map<String, String>,
    ): Observable<Pair<MailSessionInfoResponse, ClusterConfigResponse>> {
        return regionComponent.authAPI.login(
            LoginRequest(email, password, firebaseInstallationId, reportingParam)
        ).map { sessionInfo -> sessionInfo to clusterConfig }
    }

    /**
     * Reached from a password login without 2FA and from both success paths of twoFAButtonClicked.
     * It marks the email as successful, creates the session, then fetches account info to choose
     * the next screen.
     */
    fun onMailboxLoginSuccess(mailSession: MailSessionInfoResponse, clusterConfig: ClusterConfigResponse) {
        LOG.info("Mailbox login success, creating new session")
        val emailId = titanEmail.get() ?: ""
        sessionListStore.setLoginSuccessful(emailId, true)
        // The session is created before the lookup by mail id. If no session is found, neither
        // loginCompleted nor alternateEmailRequired is posted.
        sessionsManager.createSession(emailId, mailSession, clusterConfig)
        // Looked up by the mailId in the response, not by the typed email.
        val accountService = sessionsManager.findSession(mailSession.mailId)?.accountService
        if (accountService != null) {
            // The account info is fetched before home opens; a failed fetch does not stop the login.
            accountService.getAccountInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accountInfo ->
                    if (!accountInfo.alternateEmailSetByUser) {
                        (alternateEmailRequired as MutableLiveData<String>).postValue(accountInfo.alternateEmail ?: "")
                    } else {
                        (loginCompleted as MutableLiveData<Boolean>).postValue(true)
                    }
                }, {
                    (loginCompleted as MutableLiveData<Boolean>).postValue(true)
                })
                .addTo(disposables)
        }
    }

    /**
     * Without a network connection, the no-internet message is returned; otherwise the generic
     * fetch error is returned with true as its third argument.
     */
    fun createGenericError(): LoginError {
        if (!NetworkConnectivity.isNetworkConnected(context)) {
            return LoginError(
                context.getString(R.string.no_internet_connection),
                context.getString(R.string.check_internet_connectivity),
            )
        }
        return LoginError(
            context.getString(R.string.error_fetching_details),
            context.getString(R.string.login_error),
            true,
        )
    }

    /**
     * Clears both code fields first, because isLoginButtonEnabled checks both and a partly typed
     * old code would otherwise carry over. It then toggles the type and sends the click event for
     * the newly selected type; for example, leaving TIME_BASED_OTP sends the recovery-code event.
     */
    fun alt2FAMethodClicked() {
        clearOtpFields()
        val timeBased = TwoFAType.TIME_BASED_OTP
        if (otpType.value == timeBased) {
            otpType.onNext(TwoFAType.RECOVERY_CODE)
        } else {
            otpType.onNext(timeBased)
        }
        ensurePreAuthEventManager(titanEmail.get() ?: "", ::sendAnalyticsForTwoFAClicked)
    }

    /**
     * Stores the password session for twoFAButtonClicked and tells the view, through
     * sessionCreated, to show the code step.
     */
    fun setMailSession(mailSession: MailSessionInfoResponse) {
        loginInProgress.set(false)
        (sessionCreated as MutableLiveData<Boolean>).postValue(true)
        otpResult = mailSession
    }

    /**
     * Prepares the 2FA step from a session and analytics manager obtained outside
     * loginButtonClicked.
     */
    fun setupEmailSession(
        emailId: String,
        mailSessionInfo: MailSessionInfoResponse,
        medusaPreAuthEventManager: MedusaPreAuthEventManager,
    ) {
        // Setting the email also clears emailErrorText through the overridden setter.
        titanEmail.set(emailId)
        medusaPreAuthManager = medusaPreAuthEventManager
        setMailSession(mailSessionInfo)
    }

    fun clearErrors() {
        emailErrorText.set(null)
        passwordErrorText.set(null)
    }

    /**
     * Sets source before the page-visited report so the report carries it.
     */
    fun setSourceAndRefresh(source: String) {
        this.source = source
        sendAuthStatusReport()
        showToolbar.set(hasActiveAccounts)
    }

    /**
     * Uses setValue, so it must run on the main thread, and observers see null at once.
     */
    fun clearLoginError() {
        _loginError.setValue(null)
    }

    /**
     * Example: with RECOVERY_CODE selected, it returns recoveryCode even if an authenticator code
     * is also typed; null counts as empty.
     */
    fun getCurrentCode(): String {
        return (if (otpType.value == TwoFAType.TIME_BASED_OTP) authenticatorAppCode else recoveryCode).get().orEmpty()
    }

    /**
     * Example: abcde gives false, and abcdef gives true.
     */
    fun isValidPassword(password: String): Boolean {
        return password.length >= 6
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * A null argument falls back to titanEmail, which must then be non-null.
     */
    fun isEmailRegistered(mail: String?): Boolean {
        val key = mail ?: titanEmail.get()!!
        return sessionsManager.getMailIds(key).isNotEmpty()
    }

    /**
     * Validates the input and shows field errors, then fetches the region component and
     * installation id together and logs in through the endpoint the cluster config picks. An
     * invalid email shows only the invalid-email message, and the registered check is not shown
     * for it; the password error is set on its own.
     */
    fun loginButtonClicked() {
        clearErrors()
        val emailId = titanEmail.get() ?: ""
        val passwordValue = password.get() ?: ""
        val isEmailValid = isEmailValid(emailId)
        val isPasswordValid = isValidPassword(passwordValue)
        val isRegistered = isEmailRegistered(emailId)
        if (!isEmailValid) {
            setErrorRes(R.string.login_email_invalid)
        } else if (isRegistered) {
            setErrorRes(R.string.login_user_logged_in)
        }
        if (!isPasswordValid) {
            passwordErrorText.set(context.getString(R.string.login_password_invalid))
        }
        // The request is sent only when all three checks pass; otherwise only the error texts
        // change.
        if (isEmailValid && isPasswordValid && !isRegistered) {
            loginInProgress.set(true)
            // Called before the request starts, so this must run on the main thread.
            _loginError.setValue(null)
            // Sent with the account-type login request.
            val reportingParam = mapOf("brand" to appName)
            val regionStream = regionManager.getRegionComponent(emailId).toObservable()
            // Reading the id may block, so it is read on the io scheduler with the rest of the chain.
            val installationIdStream = Observable.fromCallable { firebaseInstallations.id }
            // The cluster configuration of the region decides which login endpoint is used.
            Observable.zip(regionStream, installationIdStream, BiFunction { regionComponent: RegionComponent,
                                                                 firebaseInstallationId: String ->
                val clusterConfig = regionComponent.clusterConfig
                // Stored here so the error handler, which runs later, can use this region's
                // manager; an earlier failure leaves the previous value.
                medusaPreAuthManager = regionComponent.medusaPreAuthEventManager
                // Typed loosely because the two login types return different session classes,
                // which the subscriber tells apart with is-checks.
                val loginStream: Observable<out Pair<Any, ClusterConfigResponse>> = when (clusterConfig.loginType) {
                    null, LoginAccountType.ACCOUNT -> createPasswordLoginSingle(
                        clusterConfig,
                        regionComponent,
                        emailId,
                        passwordValue,
                        firebaseInstallationId,
                        reportingParam,
                    )
                    LoginAccountType.CUSTOMER -> createSessionLoginSingle(
                        clusterConfig,
                        regionComponent,
                        emailId,
                        passwordValue,
                    )
                }
                // The zip emits a login stream, and flatMap below subscribes to it.
                loginStream
            })
                .flatMap { it }
                .subscribeOn(Schedulers.io())
                .subscribe({ (loginSession, clusterConfig) ->
                    if (loginSession is MailSessionInfoResponse) {
                        // Success analytics are sent even when a 2FA step follows; a completed 2FA
                        // sends them again with the code method.
                        sendLoginAnalytics(loginSession, medusaPreAuthManager!!, "login_password")
                        // Decides whether the session is kept for the code step or used right
                        // away.
                        if (loginSession.is2FAEnabled) {
                            setMailSession(loginSession)
                        } else {
                            onMailboxLoginSuccess(loginSession, clusterConfig)
                        }
                    } else if (loginSession is CustomerSessionInfo) {
                        acceptSessionInfo(loginSession)
                    }
                }, { error ->
                    handleLoginError(error, medusaPreAuthManager)
                })
                .addTo(disposables)
        }
    }

    /**
     * Posting null lets the view drop the dedicated error screen state.
     */
    fun clearFmErrorType() {
        _fmErrorType.postValue(null)
    }

    /**
     * Needs medusaPreAuthManager and otpResult to be set. It reports the type selected after the
     * toggle and then also sends the viewed event.
     */
    fun sendAnalyticsForTwoFAClicked() {
        val emailId = titanEmail.get() ?: ""
        val domain = getEmailDomainName(emailId)
        if (otpType.value == TwoFAType.TIME_BASED_OTP) {
            medusaPreAuthManager!!.twoFALoginAuthAppClicked(emailId, appName, domain, source, otpResult!!.accountId)
        } else {
            medusaPreAuthManager!!.twoFALoginRecoveryCodeClicked(emailId, appName, domain, source, otpResult!!.accountId)
        }
        onTwoFaViewed()
    }

    /**
     * Any type other than RECOVERY_CODE is reported as auth_code.
     */
    fun getOtpTypeName(): String {
        return if (otpType.value == TwoFAType.RECOVERY_CODE) "recovery_code" else "auth_code"
    }

    /**
     * titanEmail must be non-null. retry(5L) resubscribes up to five more times, so an error
     * reaches the handler only after six failed attempts.
     */
    fun sendMagicLink() {
        (loading as MutableLiveData<Boolean>).postValue(true)
        sendAutoLoginLinkService.sendAutoLoginLink(titanEmail.get()!!)
            .subscribeOn(Schedulers.io())
            .retry(5L)
            .doFinally { (loading as MutableLiveData<Boolean>).postValue(false) }
            .subscribe({ response ->
                // Success carries the alternate address the link was sent to.
                (magicLinkResult as MutableLiveData<Event<kotlin.Result<String>>>)
                    .postEvent(kotlin.Result.success(response.alternateEmail))
            }, { error ->
                (magicLinkResult as MutableLiveData<Event<kotlin.Result<String>>>)
                    .postEvent(kotlin.Result.failure(error))
                // Logged after the failure has been posted to magicLinkResult.
                LOG.error("Failed to send magic link", error)
            })
            .addTo(disposables)
    }

    /**
     * Needs medusaPreAuthManager and otpResult, and names the code type that is currently
     * selected.
     */
    fun sendHelpClickedAnalytics() {
        val emailId = titanEmail.get() ?: ""
        medusaPreAuthManager!!.twoFALoginHelpClicked(
            emailId,
            appName,
            getEmailDomainName(emailId),
            source,
            otpResult!!.accountId,
            getOtpTypeName(),
        )
    }

    /**
     * Resolves the region's manager first if no login has set it yet.
     */
    fun onHelpClicked() {
        ensurePreAuthEventManager(titanEmail.get() ?: "", ::sendHelpClickedAnalytics)
    }

    /**
     * hasSuccessfulLogin is read back from the store that logLoginError has just updated for this
     * email.
     */
    fun sendLoginErrorAnalytics(action: String, error: String) {
        val emailId = titanEmail.get() ?: ""
        val domain = getEmailDomainName(emailId)
        val hasSuccessfulLogin = sessionListStore.hasSuccessfulLoginForEmail(emailId)
        appScopedPreAuthEventManager.mailAccountLoginFailedAction(
            emailId,
            appName,
            emailId,
            error,
            "android",
            source,
            hasSuccessfulLogin,
            domain,
            action,
        )
    }

    /**
     * Reports a page visit using the app-scoped manager, with the current source.
     */
    fun sendAuthStatusReport() {
        appScopedPreAuthEventManager.loginPageVisited(appName, source)
    }

    /**
     * Sends the requested and success events to the given region manager; the first-login flag and
     * account id come from mailSession.
     */
    fun sendLoginAnalytics(
        mailSession: MailSessionInfoResponse,
        preAuthEventManager: MedusaPreAuthEventManager,
        loginMethod: String,
    ) {
        val emailId = titanEmail.get() ?: ""
        val domain = getEmailDomainName(emailId)
        preAuthEventManager.mailAccountLoginRequested(
            emailId,
            sessionsManager.isFirstLogin(),
            sessionsManager.sessions().size,
            appName,
            domain,
            source,
            loginMethod,
        )
        preAuthEventManager.mailAccountLoginSuccess(
            emailId,
            appName,
            domain,
            source,
            false,
            mailSession.isFirstLogin,
            mailSession.accountId,
            loginMethod,
        )
    }

    // Runs the action once the pre-auth event manager of the email's region is known.
    fun ensurePreAuthEventManager(emailId: String, action: () -> Unit) {
        // The first call resolves the manager for the email; later calls run action at once on the
        // calling thread. If the lookup fails, action is skipped and only a log line is written.
        if (medusaPreAuthManager == null) {
            regionManager.getRegionComponent(emailId)
                .subscribe({ regionComponent ->
                    medusaPreAuthManager = regionComponent.medusaPreAuthEventManager
                    action.invoke()
                }, {
                    LOG.info("Unable to get region component for emailId = $emailId")
                })
                .addTo(disposables)
        } else {
            action.invoke()
        }
    }

    /**
     * Sends the viewed event through the same region-manager check as the click events.
     */
    fun onTwoFaViewed() {
        ensurePreAuthEventManager(titanEmail.get() ?: "", ::sendTwoFaLoginViewedEvent)
    }

    /**
     * Needs otpResult, so it must run after setMailSession.
     */
    fun sendTwoFaLoginViewedEvent() {
        val emailId = titanEmail.get() ?: ""
        medusaPreAuthManager!!.twoFALoginViewed(
            emailId,
            getOtpTypeName(),
            appName,
            getEmailDomainName(emailId),
            source,
            otpResult!!.accountId,
            otpResult!!.isFirstLogin,
        )
    }

    /**
     * Clears the error and both codes, which turns isLoginButtonEnabled off.
     */
    fun clearOtpFields() {
        twoFAError.set(null)
        recoveryCode.set("")
        authenticatorAppCode.set("")
    }

    /**
     * Returns null for any error that is not an HttpException or whose body gives no FMError.
     */
    private fun parseApiError(error: Throwable): FMError? = (error as? HttpException)?.response()?.toFMError()

    /**
     * Sets emailErrorText directly, unlike titanEmail writes, which clear it.
     */
    fun setErrorRes(resId: Int) {
        emailErrorText.set(context.getString(resId))
    }

    companion object {
        /**
         * Logs under the login tag.
         */
        private val LOG = LoggerFactory.getLogger(LoginViewModel::class.java, "login")

        /**
         * HTTP error types that Neo handles with a dedicated screen. accountErrorTypes is a subset
         * of it; AuthenticationError is not in it.
         */
        val authErrorTypes: List<FMErrorType> = listOf(
            FMErrorType.AuthenticationError,
            FMErrorType.AccountNotFound,
            FMErrorType.DomainNotFound,
        )

        val accountErrorTypes: List<FMErrorType> = listOf(
            FMErrorType.AccountNotFound,
            FMErrorType.DomainNotFound,
        )
    }
}
