package to.go.bratanix.login

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject
import space.neo.app.R
import to.go.talrolor.utils.network.FMErrorType
import to.go.bratanix.session.SessionListStore
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import unnamed.AccountInfo
import unnamed.AppProvider
import unnamed.AppScopedPreAuthEventManager
import unnamed.BackgroundSchedulers
import unnamed.BaseViewModel
import unnamed.ClusterConfig
import unnamed.Connectivity
import unnamed.CustomerLoginRequest
import unnamed.CustomerSessionInfo
import unnamed.DisposableGroup
import unnamed.EventStream
import unnamed.HttpStatusException
import unnamed.IntField
import unnamed.LoginAccountType
import unnamed.LoginErrorDialog
import unnamed.LoginUiError
import unnamed.MailLoginRequest
import unnamed.MailSessionInfo
import unnamed.MedusaPreAuthEventManager
import unnamed.MutableFlag
import unnamed.NoLoginError
import unnamed.ObservableValue
import unnamed.PreAuthEventManager
import unnamed.RegionComponent
import unnamed.RegionManager
import unnamed.SendAutoLoginLinkService
import unnamed.SessionsManager
import unnamed.SpannedLoginError
import unnamed.TwoFactorType
import unnamed.UiSchedulers
import unnamed.Validate2FARequest
import unnamed.ValueSubject
import unnamed.addTo
import unnamed.errorReason
import unnamed.getDomain
import unnamed.getLogger
import unnamed.isNetworkError
import unnamed.isValidEmail
import unnamed.parseApiError
import unnamed.parseErrorBody
import unnamed.replacePlaceholder
import unnamed.taskToStream
import unnamed.toFlag
import unnamed.withTwoFactorResult

/**
 * Drives the login screen. A password login can end in a stored mail session, a two-factor step,
 * or a customer session, depending on the region's cluster config. Analytics go to the region's
 * pre-auth manager once it is known, and to the app-scoped one before that.
 */
class LoginViewModel @Inject constructor(
    private val regionManager: RegionManager,
    private val sessionsManager: SessionsManager,
    private val firebaseInstallations: FirebaseInstanceId,
    private val context: Context,
    private val sessionListStore: SessionListStore,
    private val appScopedPreAuthEventManager: AppScopedPreAuthEventManager,
    private val sendAutoLoginLinkService: SendAutoLoginLinkService,
) : BaseViewModel() {

    private val disposables = DisposableGroup()

    val keyboardVisible = MutableFlag()
    val errorMessage = ObservableValue<String>()
    val passwordError = ObservableValue<String>()
    val submitting = MutableFlag()
    val sessionAvailable = MutableFlag()
    val loginCompleted: LiveData<Boolean> = MutableLiveData()
    val accountRedirect: LiveData<String> = MutableLiveData()
    val sessionCreated: LiveData<Boolean> = MutableLiveData()
    private val _loginError = MutableLiveData<LoginUiError>()
    val loginError: LiveData<LoginUiError>
        get() = _loginError
    val sessionInfo = MutableLiveData<CustomerSessionInfo>()
    private val _fmErrorType = MutableLiveData<FMErrorType>()
    val fmErrorType: LiveData<FMErrorType>
        get() = _fmErrorType
    val logoRes = R.drawable.neo_logo
    val illustrationRes = R.drawable.neo_illustration_login_screen
    /**
     * Read once at construction, so sessions added or removed later do not change the button text,
     * the hints or isFirstSession.
     */
    val hasActiveAccounts = sessionsManager.sessions.isNotEmpty()
    var source: String = ""
    private val appName = AppProvider.brand.appName
    val isNeo = AppProvider.brand.isNeo
    val magicLinkResult: LiveData<Event<Result<String>>> = MutableLiveData()
    val loading: LiveData<Boolean> = MutableLiveData(false)

    val email: ObservableValue<String> = object : ObservableValue<String>() {
        override fun set(value: String) {
            super.set(value)
            // Editing the email clears any email error shown for the previous value.
            errorMessage.set(null)
        }
    }

    val password: ObservableValue<String> = object : ObservableValue<String>() {
        override fun set(value: String) {
            super.set(value)
            // Editing the password clears its error in the same way.
            passwordError.set(null)
        }
    }

    val isFirstSession: MutableFlag = object : MutableFlag() {
        // Ignores any value set on the flag and always reflects hasActiveAccounts.
        override fun get(): Boolean {
            return !hasActiveAccounts
        }
    }

    val buttonText: ObservableValue<String> = object : ObservableValue<String>(submitting) {
        override fun get(): String {
            val isSubmitting = submitting.get()
            val textRes = if (hasActiveAccounts) {
                if (isSubmitting) R.string.adding_account else R.string.add_account
            } else {
                if (isSubmitting) R.string.neo_signing_you_in else R.string.neo_login_sign_in
            }
            return context.getString(textRes)
        }
    }

    val showSwitchHint: MutableFlag = object : MutableFlag(keyboardVisible) {
        override fun get(): Boolean {
            val visible = keyboardVisible.get()
            // The hint shows if this is the first account, if the keyboard is hidden, or if the
            // screen is taller than 650dp. With accounts present and the keyboard up, a screen of
            // exactly 650dp hides it.
            return !hasActiveAccounts || !visible || context.resources.configuration.screenHeightDp > 650
        }
    }

    val showFooter: MutableFlag = object : MutableFlag(keyboardVisible) {
        override fun get(): Boolean {
            val visible = keyboardVisible.get()
            val screenHeightDp = context.resources.configuration.screenHeightDp
            // The keyboard always hides the footer. Without it, screens under 650dp show the
            // footer only when accounts exist. At exactly 650dp the footer shows, while the switch
            // hint needs more than 650.
            return if (!visible) {
                if (screenHeightDp < 650) hasActiveAccounts else true
            } else {
                false
            }
        }
    }

    val canSubmit: ObservableValue<Boolean> = object : ObservableValue<Boolean>(email, password, submitting) {
        override fun get(): Boolean {
            val passwordValue = password.get() ?: ""
            val emailValue = email.get() ?: ""
            return !submitting.get() && isValidPassword(passwordValue) && emailValue.length > 0 &&
                isValidEmail(emailValue)
        }
    }

    val recoveryCode = ObservableValue("")
    val otpCode = ObservableValue("")

    // Recovery codes have 8 characters, authenticator codes 6.
    val canVerify: ObservableValue<Boolean> = object : ObservableValue<Boolean>(recoveryCode, otpCode) {
        override fun get(): Boolean {
            // Either field reaching its full length enables verify, whichever code type is
            // selected. A null code would throw here.
            val isRecoveryCodeComplete = recoveryCode.get()!!.length == 8
            val isOtpComplete = otpCode.get()!!.length == 6
            return isRecoveryCodeComplete || isOtpComplete
        }
    }

    val twoFaError = ObservableValue<String>()

    private val otpType = ValueSubject.createDefault(TwoFactorType.TIME_BASED_OTP)

    val useRecoveryCodeText = IntField(R.string.use_recovery_code)
    val enterCodeText = IntField(R.string.enter_verification_code)
    val noAuthenticatorText = IntField(R.string.dont_have_authenticator_app)

    val isTimeBased: MutableFlag = otpType.map { it == TwoFactorType.TIME_BASED_OTP }.toFlag(disposables)
    val isRecoveryCode: MutableFlag = otpType.map { it == TwoFactorType.RECOVERY_CODE }.toFlag(disposables)

    init {
        // Labels change only on a real type change. The default TIME_BASED_OTP emission matches
        // the initial IntField values.
        otpType.distinctUntilChanged()
            .subscribe { type ->
                if (type == TwoFactorType.TIME_BASED_OTP) {
                    useRecoveryCodeText.set(R.string.use_recovery_code)
                    enterCodeText.set(R.string.enter_verification_code)
                    noAuthenticatorText.set(R.string.dont_have_authenticator_app)
                } else {
                    useRecoveryCodeText.set(R.string.use_authenticator_app)
                    enterCodeText.set(R.string.enter_recovery_code)
                    noAuthenticatorText.set(R.string.dont_have_recovery_code)
                }
            }
            .addTo(disposables)
    }

    private var otpResult: MailSessionInfo? = null
    private var medusaPreAuthManager: MedusaPreAuthEventManager? = null

    /**
     * Requires otpResult from setMailSession. Without it the validate call throws inside the
     * stream and ends in the error path.
     */
    fun submitTwoFa() {
        val emailId = email.get() ?: ""
        val type = otpType.value!!
        val code = getCurrentCode()
        val request = Validate2FARequest(type.value, code)
        var preAuthEventManager: MedusaPreAuthEventManager? = null
        var clusterConfig: ClusterConfig? = null
        submitting.set(true)
        twoFaError.set(null)
        regionManager.getRegionComponent(emailId)
            .flatMapObservable { regionComponent: RegionComponent ->
                clusterConfig = regionComponent.clusterConfig
                preAuthEventManager = regionComponent.preAuthEventManager
                regionComponent.mailAuthApi.validate2FA(request, otpResult!!.twoFactorToken)
                    .map { validate2FAResponse ->
                        withTwoFactorResult(otpResult!!, validate2FAResponse.authData) to clusterConfig!!
                    }
            }
            .observeOn(UiSchedulers.main())
            .subscribe({ (mailSession, config) ->
                sendLoginAnalytics(mailSession, preAuthEventManager!!, getOtpTypeName())
                onMailboxLoginSuccess(mailSession, config)
            }, { error ->
                val apiError = parseApiError(error)
                // TwoFANotFound completes the login with the session from the password step,
                // reported as a password login.
                if (apiError?.type == FMErrorType.TwoFANotFound) {
                    sendLoginAnalytics(otpResult!!, preAuthEventManager!!, "login_password")
                    onMailboxLoginSuccess(otpResult!!, clusterConfig!!)
                } else {
                    // Other failures show an inline message and re-enable submitting. The manager
                    // may still be null here.
                    showTwoFaError(error, preAuthEventManager)
                }
            })
            .addTo(disposables)
    }

    fun showTwoFaError(error: Throwable, preAuthEventManager: MedusaPreAuthEventManager?) {
        logLoginError(error, preAuthEventManager, getOtpTypeName())
        val errorType = parseApiError(error)?.type
        // Unknown or unparsable errors fall back to a generic message.
        val messageRes = when (errorType) {
            FMErrorType.Invalid2FACode -> R.string.invalid_2fa
            FMErrorType.TooMany2FAAttempts -> R.string.too_many_2fa_attempts
            else -> R.string.something_went_wrong
        }
        twoFaError.set(context.getString(messageRes))
        submitting.set(false)
    }

    fun createSessionLoginSingle(
        clusterConfig: ClusterConfig,
        regionComponent: RegionComponent,
        email: String,
        password: String,
    ): EventStream<Pair<CustomerSessionInfo, ClusterConfig>> {
        return regionComponent.customerAuthApi.login(CustomerLoginRequest(email, password))
            .map { sessionInfo -> sessionInfo to clusterConfig }
    }

    fun acceptSessionInfo(customerSession: CustomerSessionInfo) {
        sessionInfo.postValue(customerSession)
        submitting.set(false)
    }

    fun createHttpError(httpException: HttpStatusException): LoginUiError {
        val code = httpException.code
        val errorBody = httpException.errorBody
        // A 401 is only logged here. It decides the dialog text only when the error type matches
        // no explicit case below.
        if (code == 401) {
            LOG.info("Auth error found")
        }
        val apiError = parseErrorBody(errorBody)
        val type = apiError?.type
        return when (type) {
            FMErrorType.AuthenticationError -> LoginErrorDialog(
                context.getString(R.string.invalid_credentials),
                context.getString(R.string.login_auth_error),
            )
            FMErrorType.OfacBlacklisted -> LoginErrorDialog(
                context.getString(R.string.ofac_error_heading),
                context.getString(R.string.ofac_error_desc),
            )
            FMErrorType.MXNotFound, FMErrorType.PartnerNotFound, FMErrorType.DomainNotFound -> LoginErrorDialog(
                context.getString(R.string.email_not_supported),
                context.getString(R.string.flockmail_unavailable),
            )
            FMErrorType.AccountNotFound -> LoginErrorDialog(
                context.getString(R.string.invalid_credentials),
                context.getString(R.string.login_auth_error),
            )
            FMErrorType.MaxActiveSessionLimit -> LoginErrorDialog(
                context.getString(R.string.max_active_session_header),
                context.getString(R.string.max_active_session_description),
                true,
            )
            FMErrorType.SuspiciousCountryLogin -> {
                val country = apiError?.country
                if (country != null) {
                    val text = context.getText(R.string.suspicious_country_login_description)
                    val builder = SpannableStringBuilder(text)
                    // Replaces the "%s" placeholder inside the styled text, so the resource's
                    // spans are kept.
                    SpannedLoginError(SpannedString.valueOf(builder.replacePlaceholder("%s", country)))
                } else {
                    val description = context.getString(R.string.generic_auth_error_desc)
                    val heading = context.getString(R.string.generic_auth_error_heading)
                    // Without a country the placeholder cannot be filled, so a generic dialog
                    // names the error type instead.
                    LoginErrorDialog(heading, "$description (${type?.errorName})", true)
                }
            }
            FMErrorType.UnsupportedAppVersion -> LoginErrorDialog(
                context.getString(R.string.generic_auth_error_heading),
                context.getString(R.string.unsupported_app_version_error_desc),
            )
            else -> {
                if (code == 401) {
                    val description = context.getString(R.string.generic_auth_error_desc)
                    val heading = context.getString(R.string.generic_auth_error_heading)
                    // The type name is appended only when the body parsed to a known type.
                    val message = if (type != null) "$description (${type.errorName})" else description
                    LoginErrorDialog(heading, message, true)
                } else {
                    LoginErrorDialog(
                        context.getString(R.string.error_fetching_details),
                        context.getString(R.string.login_error),
                        true,
                    )
                }
            }
        }
    }

    fun handleLoginError(error: Throwable, preAuthEventManager: MedusaPreAuthEventManager?) {
        // Runs before any branch, so every failure records the attempt, the failed event and the
        // network flag. sendLoginErrorAnalytics below reads that flag.
        logLoginError(error, preAuthEventManager, "login_password")
        val reason = errorReason(error)
        val isHttpError = error is HttpStatusException
        // Neo shows dedicated screens for these error types.
        if (isHttpError && isNeo) {
            val type = parseApiError(error)?.type
            // On Neo, these HTTP errors go to fmErrorType instead of a dialog, and no error-action
            // analytics are sent.
            if (type in authErrorTypes) {
                _fmErrorType.postValue(type)
                submitting.set(false)
                return
            }
        }
        // The cast is only reached when isHttpError is true.
        val loginUiError = if (isHttpError) createHttpError(error as HttpStatusException) else createGenericError()
        _loginError.postValue(loginUiError)
        if (isNeo) {
            sendLoginErrorAnalytics("Ok", reason)
        }
        submitting.set(false)
    }

    fun logLoginError(error: Throwable, preAuthEventManager: MedusaPreAuthEventManager?, loginMethod: String) {
        val emailId = email.get() ?: ""
        val domain = getDomain(emailId)
        val reason = errorReason(error)
        val isNetworkFailure = isNetworkError(error)
        // Falls back to the app-scoped manager when the region's manager is not known yet, for
        // example when the region lookup failed.
        val eventManager: PreAuthEventManager = preAuthEventManager ?: appScopedPreAuthEventManager
        eventManager.sendLoginAttempted(
            emailId,
            sessionsManager.activeAccount,
            sessionsManager.sessions.size,
            appName,
            domain,
            source,
            loginMethod,
        )
        eventManager.sendLoginFailed(emailId, appName, domain, source, isNetworkFailure, reason, loginMethod)
        sessionListStore.recordFailedAttempt(emailId)
        sessionListStore.setNetworkFailure(emailId, isNetworkFailure)
        LOG.error("Found error: ", error)
    }

    fun createPasswordLoginSingle(
        clusterConfig: ClusterConfig,
        regionComponent: RegionComponent,
        email: String,
        password: String,
        firebaseInstallationId: String,
        reportingParam: Map<String, String>,
    ): EventStream<Pair<MailSessionInfo, ClusterConfig>> {
        return regionComponent.mailAuthApi.login(
            MailLoginRequest(email, password, firebaseInstallationId, reportingParam)
        ).map { sessionInfo -> sessionInfo to clusterConfig }
    }

    fun onMailboxLoginSuccess(mailSession: MailSessionInfo, clusterConfig: ClusterConfig) {
        LOG.info("Mailbox login success, creating new session")
        val emailId = email.get() ?: ""
        // The session is created before the lookup by accountId. If no session is found, neither
        // loginCompleted nor accountRedirect is posted.
        sessionsManager.createSession(emailId, mailSession, clusterConfig)
        val accountInfoProvider = sessionsManager.getSession(mailSession.accountId)?.accountInfoProvider
        if (accountInfoProvider != null) {
            accountInfoProvider.fetchAccountInfo()
                .observeOn(UiSchedulers.main())
                .subscribe({ accountInfo ->
                    if (isFlockCloud(accountInfo)) {
                        (accountRedirect as MutableLiveData<String>).postValue(accountInfo.redirectUrl ?: "")
                    } else {
                        (loginCompleted as MutableLiveData<Boolean>).postValue(true)
                    }
                }, {
                    (loginCompleted as MutableLiveData<Boolean>).postValue(true)
                })
                .addTo(disposables)
        }
    }

    fun createGenericError(): LoginErrorDialog {
        // When offline, the dialog points at connectivity instead of the generic login error.
        if (!Connectivity.isConnected(context)) {
            return LoginErrorDialog(
                context.getString(R.string.no_internet_connection),
                context.getString(R.string.check_internet_connectivity),
            )
        }
        return LoginErrorDialog(
            context.getString(R.string.error_fetching_details),
            context.getString(R.string.login_error),
            true,
        )
    }

    fun toggleOtpType() {
        // Clears both codes first, so a code typed for the previous type cannot enable verify.
        clearOtpFields()
        val timeBased = TwoFactorType.TIME_BASED_OTP
        if (otpType.value == timeBased) {
            otpType.onNext(TwoFactorType.RECOVERY_CODE)
        } else {
            otpType.onNext(timeBased)
        }
        // Runs after the switch, so the analytics read the new type. Switching to TIME_BASED_OTP
        // reports the authenticator option as clicked.
        ensurePreAuthEventManager(email.get() ?: "", ::sendAnalyticsForTwoFAClicked)
    }

    fun setMailSession(mailSession: MailSessionInfo) {
        submitting.set(false)
        (sessionCreated as MutableLiveData<Boolean>).postValue(true)
        // Later 2FA validation and analytics read otpResult and call !! on it, so it must be set
        // before them.
        otpResult = mailSession
    }

    fun isFlockCloud(accountInfo: AccountInfo): Boolean {
        return accountInfo.provider == "flock_cloud" && !accountInfo.isExternal
    }

    fun setupEmailSession(
        emailId: String,
        mailSessionInfo: MailSessionInfo,
        medusaPreAuthEventManager: MedusaPreAuthEventManager,
    ) {
        // Setting email also clears errorMessage through the overridden setter.
        email.set(emailId)
        // Set before the session so 2FA analytics use this manager rather than triggering a region
        // lookup.
        medusaPreAuthManager = medusaPreAuthEventManager
        setMailSession(mailSessionInfo)
    }

    fun clearErrors() {
        errorMessage.set(null)
        passwordError.set(null)
    }

    fun setSourceAndRefresh(source: String) {
        this.source = source
        sendAuthStatusReport()
        sessionAvailable.set(hasActiveAccounts)
    }

    fun clearLoginError() {
        // LiveData.setValue must run on the main thread.
        _loginError.setValue(NoLoginError)
    }

    fun getCurrentCode(): String {
        val code = (if (otpType.value == TwoFactorType.TIME_BASED_OTP) otpCode else recoveryCode).get()!!
        return code
    }

    fun isValidPassword(password: String): Boolean {
        // Passwords need at least 6 characters. No upper bound or character rule is applied.
        return password.length >= 6
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun isEmailRegistered(mail: String?): Boolean {
        // A null argument falls back to the email field, which throws if that field was never set.
        val key = mail ?: email.get()!!
        return sessionsManager.getSessionsForEmail(key).isNotEmpty()
    }

    fun login() {
        clearErrors()
        val emailId = email.get() ?: ""
        val passwordValue = password.get() ?: ""
        val isEmailValid = isValidEmail(emailId)
        val isPasswordValid = isValidPassword(passwordValue)
        val isRegistered = isEmailRegistered(emailId)
        // The "already logged in" message is shown only for a valid email. The password error is
        // set independently, so both errors can show at once.
        if (!isEmailValid) {
            setErrorRes(R.string.login_email_invalid)
        } else if (isRegistered) {
            setErrorRes(R.string.login_user_logged_in)
        }
        if (!isPasswordValid) {
            passwordError.set(context.getString(R.string.login_password_invalid))
        }
        if (isEmailValid && isPasswordValid && !isRegistered) {
            submitting.set(true)
            // Called before the request starts, so login() itself must run on the main thread.
            _loginError.setValue(NoLoginError)
            val reportingParam = mapOf("brand" to appName)
            // The region lookup and the installation id must both succeed. A failure in either
            // goes to handleLoginError.
            val regionStream = regionManager.getRegionComponent(emailId).toObservable()
            val installationId = firebaseInstallations.id
            val installationIdStream = taskToStream(installationId)
            // The cluster configuration of the region decides which login endpoint is used.
            EventStream.zip(regionStream, installationIdStream) { regionComponent: RegionComponent,
                                                                 firebaseInstallationId: String ->
                val clusterConfig = regionComponent.clusterConfig
                medusaPreAuthManager = regionComponent.preAuthEventManager
                val loginStream: EventStream<out Pair<Any, ClusterConfig>> = when (clusterConfig.loginType) {
                    // A missing loginType is treated as an account (mail) login.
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
                loginStream
            }
                .flatMap { it }
                .subscribeOn(BackgroundSchedulers.io())
                .subscribe({ (loginSession, clusterConfig) ->
                    if (loginSession is MailSessionInfo) {
                        // Success analytics are sent even when a second factor is still required.
                        sendLoginAnalytics(loginSession, medusaPreAuthManager!!, "login_password")
                        if (loginSession.isTwoFactorRequired) {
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

    fun clearFmErrorType() {
        _fmErrorType.postValue(null)
    }

    fun sendAnalyticsForTwoFAClicked() {
        val emailId = email.get() ?: ""
        val domain = getDomain(emailId)
        if (otpType.value == TwoFactorType.TIME_BASED_OTP) {
            // Requires otpResult, so this is valid only after a password login that asked for 2FA.
            medusaPreAuthManager!!.sendUseAuthenticatorAppClicked(emailId, appName, domain, source, otpResult!!.userId)
        } else {
            medusaPreAuthManager!!.sendUseRecoveryCodeClicked(emailId, appName, domain, source, otpResult!!.userId)
        }
        onTwoFaViewed()
    }

    fun getOtpTypeName(): String {
        // Any type other than RECOVERY_CODE, including an unset one, is reported as "auth_code".
        return if (otpType.value == TwoFactorType.RECOVERY_CODE) "recovery_code" else "auth_code"
    }

    fun sendMagicLink() {
        (loading as MutableLiveData<Boolean>).postValue(true)
        // Throws if the email was never set.
        sendAutoLoginLinkService.send(email.get()!!)
            .subscribeOn(BackgroundSchedulers.io())
            .retry(5L)
            .doFinally { (loading as MutableLiveData<Boolean>).postValue(false) }
            .subscribe({ response ->
                (magicLinkResult as MutableLiveData<Event<Result<String>>>)
                    .postEvent(Result.success(response.message))
            }, { error ->
                (magicLinkResult as MutableLiveData<Event<Result<String>>>)
                    .postEvent(Result.failure(error))
                LOG.error("Failed to send magic link", error)
            })
            .addTo(disposables)
    }

    fun sendHelpClickedAnalytics() {
        val emailId = email.get() ?: ""
        medusaPreAuthManager!!.sendHelpClicked(
            emailId,
            appName,
            getDomain(emailId),
            source,
            otpResult!!.userId,
            getOtpTypeName(),
        )
    }

    fun onHelpClicked() {
        ensurePreAuthEventManager(email.get() ?: "", ::sendHelpClickedAnalytics)
    }

    fun sendLoginErrorAnalytics(action: String, error: String) {
        val emailId = email.get() ?: ""
        val domain = getDomain(emailId)
        val networkFailure = sessionListStore.getNetworkFailure(emailId)
        appScopedPreAuthEventManager.sendLoginErrorAction(
            emailId,
            appName,
            emailId,
            error,
            "android",
            source,
            networkFailure,
            domain,
            action,
        )
    }

    fun sendAuthStatusReport() {
        appScopedPreAuthEventManager.sendLoginScreenViewed(appName, source)
    }

    fun sendLoginAnalytics(
        mailSession: MailSessionInfo,
        preAuthEventManager: MedusaPreAuthEventManager,
        loginMethod: String,
    ) {
        val emailId = email.get() ?: ""
        val domain = getDomain(emailId)
        preAuthEventManager.sendLoginAttempted(
            emailId,
            sessionsManager.activeAccount,
            sessionsManager.sessions.size,
            appName,
            domain,
            source,
            loginMethod,
        )
        preAuthEventManager.sendLoginSucceeded(
            emailId,
            appName,
            domain,
            source,
            false,
            mailSession.accountKind,
            mailSession.userId,
            loginMethod,
        )
    }

    // Runs the action once the pre-auth event manager of the email's region is known.
    fun ensurePreAuthEventManager(emailId: String, action: () -> Unit) {
        // Only the first call does a lookup. If the lookup fails, the action is dropped and only
        // logged.
        if (medusaPreAuthManager == null) {
            regionManager.getRegionComponent(emailId)
                .subscribe({ regionComponent ->
                    medusaPreAuthManager = regionComponent.preAuthEventManager
                    action.invoke()
                }, {
                    LOG.info("Unable to get region component for emailId = $emailId")
                })
                .addTo(disposables)
        } else {
            action.invoke()
        }
    }

    fun onTwoFaViewed() {
        ensurePreAuthEventManager(email.get() ?: "", ::sendTwoFaLoginViewedEvent)
    }

    fun sendTwoFaLoginViewedEvent() {
        val emailId = email.get() ?: ""
        medusaPreAuthManager!!.sendTwoFaLoginViewed(
            emailId,
            getOtpTypeName(),
            appName,
            getDomain(emailId),
            source,
            otpResult!!.userId,
            otpResult!!.accountKind,
        )
    }

    fun clearOtpFields() {
        twoFaError.set(null)
        recoveryCode.set("")
        otpCode.set("")
    }

    fun setErrorRes(resId: Int) {
        errorMessage.set(context.getString(resId))
    }

    companion object {
        private val LOG = getLogger(LoginViewModel::class.java, "login")

        /**
         * HTTP error types that Neo handles with a dedicated screen. accountErrorTypes and
         * credentialErrorTypes are subsets of it, and AuthenticationError is in neither.
         */
        val authErrorTypes: List<FMErrorType> = listOf(
            FMErrorType.AuthenticationError,
            FMErrorType.AccountNotFound,
            FMErrorType.DomainNotFound,
            FMErrorType.NotFound,
            FMErrorType.InvalidCredentials,
            FMErrorType.BundleNotFound,
        )

        val accountErrorTypes: List<FMErrorType> = listOf(
            FMErrorType.AccountNotFound,
            FMErrorType.DomainNotFound,
            FMErrorType.NotFound,
        )

        val credentialErrorTypes: List<FMErrorType> = listOf(
            FMErrorType.BundleNotFound,
            FMErrorType.InvalidCredentials,
        )
    }
}
