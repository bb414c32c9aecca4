/*
 * onCreate injects the activity, obtains LoginViewModel through a ViewModelProvider backed by the
 * injected provider, and inflates one of two layouts depending on isNeo. It then wires the shared
 * controls and observes the view model's LiveData, clearing each error after it is shown. A
 * sign-in link in the intent data creates a separate AutoLoginViewModel, whose progress, source
 * and result are fed into the main view model. Every route to home or to the recovery email screen
 * clears the task. The companion builds the intents that reach this screen and parses the link.
 */
package to.go.bratanix.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.HomeActivity
import to.go.bratanix.TwoFAFragment
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity
import to.go.bratanix.databinding.LoginActivityBinding
import to.go.bratanix.databinding.NeoLoginActivityBinding
import to.go.bratanix.feedback.FeedbackReporter
import to.go.bratanix.forgot_password.ForgotPasswordFragment
import to.go.bratanix.injector
import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.validation.isEmailValid
import to.talk.commons.extensions.observeEvent

/**
 * The sign-in screen: email and password, then the second factor when the account asks for it.
 * Opened with a sign-in link (DEEP_LINK_HOST), it signs in with the link's token instead.
 */
class LoginActivity : to.go.bratanix.BaseActivity(), Retriable {

    /**
     * A Provider rather than an instance, so a view model is created only when the ViewModelStore
     * has none; after recreation the stored one is reused and this provider is not consulted.
     */
    @Inject
    lateinit var loginViewModelProvider: Provider<LoginViewModel>

    @Inject
    lateinit var autoLoginViewModelFactory: AutoLoginViewModel.Factory

    @Inject
    lateinit var feedbackReporter: FeedbackReporter

    private lateinit var viewModel: LoginViewModel

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The result is ignored.
     */
    private val feedbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProvider call below reads loginViewModelProvider; reading
        // the lateinit field earlier would throw.
        injector.appComponent.inject(this)

        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = loginViewModelProvider.get() as T
        }).get(LoginViewModel::class.java)

        // Declared before the branch so that both layouts feed the same wiring code; each binding
        // class exposes toolbar, forgotPassword and contactSupport.
        val root: View
        val toolbar: MaterialToolbar
        val forgotPassword: TextView
        val contactSupport: TextView
        // isNeo comes from the view model, which is why the view model is created before anything
        // is inflated.
        if (viewModel.isNeo) {
            val binding = NeoLoginActivityBinding.inflate(layoutInflater)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            // The email field takes the whole address, so the domain picker is not used.
            binding.emailDomainSpinner.visibility = View.GONE
            root = binding.root
            toolbar = binding.toolbar
            forgotPassword = binding.forgotPassword
            contactSupport = binding.contactSupport
        } else {
            val binding = LoginActivityBinding.inflate(layoutInflater)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            root = binding.root
            toolbar = binding.toolbar
            forgotPassword = binding.forgotPassword
            contactSupport = binding.contactSupport
        }
        setContentView(root)

        toolbar.setNavigationIcon(R.drawable.close_title)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        forgotPassword.setText(R.string.forgot_password)
        forgotPassword.setOnClickListener { openForgotPassword() }
        // The sign-in link goes to the recovery email of the address typed above.
        root.findViewById<TextView>(R.id.sendSignInLink).setOnClickListener {
            // A null email is validated as an empty string, and the link is requested only when
            // validation passes.
            if (isEmailValid(viewModel.titanEmail.get() ?: "")) viewModel.sendMagicLink() else viewModel.setErrorRes(R.string.login_email_invalid)
        }
        contactSupport.setText(R.string.contact_support)
        contactSupport.setOnClickListener { feedbackReporter.startFeedback(this, feedbackLauncher) }
        // The keyboard takes part of the window, so the layout hides its illustration meanwhile.
        root.viewTreeObserver.addOnGlobalLayoutListener {
            // Example: a 2000 px root view with 1400 px of content differs by 600, which is more
            // than a quarter (500), so the keyboard counts as visible; smaller gaps, such as those
            // left by system bars, stay below the threshold.
            viewModel.isKeyboardVisible.set(root.rootView.height - root.height > root.rootView.height / 4)
        }

        // A missing extra becomes an empty source.
        viewModel.setSourceAndRefresh(intent.getStringExtra(SOURCE_HOOK_KEY) ?: "")
        observeViewModel()
        showLoggedOutDialog()
        // Only a launch with data tries auto login, and parseMagicLink still rejects a link with
        // another scheme or host.
        intent.data?.let { startAutoLogin(it) }
    }

    private fun observeViewModel() {
        // Each error is cleared once shown because LiveData replays its last value to a new
        // observer, such as after a rotation, which would otherwise open the dialog a second time.
        viewModel.loginError.observe(this) { error ->
            if (error != null) {
                LoginErrorDialogFragment.create(error).show(supportFragmentManager, LoginErrorDialogFragment::class.java.simpleName)
                viewModel.clearLoginError()
            }
        }
        viewModel.fmErrorType.observe(this) { type ->
            if (type != null) {
                showAuthError(type)
                viewModel.clearFmErrorType()
            }
        }
        // The password step asked for a second factor.
        viewModel.sessionCreated.observe(this) { created ->
            if (created && supportFragmentManager.findFragmentByTag(TWO_FA_TAG) == null) {
                // Not added to the back stack, so Back does not return from the second-factor step
                // to the password form.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.loginActivityFrame, TwoFAFragment(), TWO_FA_TAG)
                    .commit()
            }
        }
        viewModel.loginCompleted.observe(this) { completed ->
            if (completed) openHome()
        }
        // The recovery email screen goes on to home itself.
        viewModel.alternateEmailRequired.observe(this) { adminProvidedEmail ->
            startActivity(
                Intent(this, AlternateEmailActivity::class.java)
                    .putExtra(AlternateEmailActivity.ADMIN_PROVIDED_EMAIL_KEY, adminProvidedEmail)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            // Together with CLEAR_TASK, finishing leaves the recovery email screen as the only
            // activity.
            finish()
        }
        // On success the value is the address that is inserted into sign_in_link_sent; any failure
        // shows only a generic message.
        viewModel.magicLinkResult.observeEvent(this) { result ->
            result.onSuccess { alternateEmail ->
                Toast.makeText(this, getString(R.string.sign_in_link_sent, alternateEmail), Toast.LENGTH_LONG).show()
            }.onFailure {
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Neo shows these errors full screen, over the form: an unknown account, or a wrong password.
     * Back returns to the form.
     */
    private fun showAuthError(type: FMErrorType) {
        // A type in accountErrorTypes gets account_not_found_desc, and every other type gets
        // login_auth_error.
        val message = if (type in LoginViewModel.accountErrorTypes) R.string.account_not_found_desc else R.string.login_auth_error
        // add, rather than replace, leaves whatever fragment already occupies the frame underneath
        // the error.
        supportFragmentManager.beginTransaction()
            .add(R.id.loginActivityFrame, FullscreenLoginErrorFragment.create(getString(message)))
            .addToBackStack(null)
            .commit()
    }

    private fun showLoggedOutDialog() {
        // The title alone decides whether the dialog is shown, which is why removing only that
        // extra below is enough; a missing description still shows the dialog, with empty text.
        val title = intent.getStringExtra(LOGGED_OUT_TITLE_KEY) ?: return
        val description = intent.getStringExtra(LOGGED_OUT_DESCRIPTION_KEY) ?: ""
        // Shown once: a recreated activity finds the dialog fragment restored instead.
        intent.removeExtra(LOGGED_OUT_TITLE_KEY)
        LoginErrorDialogFragment.newInstance(title, description, false)
            .show(supportFragmentManager, LoginErrorDialogFragment::class.java.simpleName)
    }

    private fun startAutoLogin(uri: Uri) {
        // A link that fails parsing is ignored, and the intent data is left in place.
        val magicLink = parseMagicLink(uri) ?: return
        // Consumed, so a recreated activity does not sign in with the same link again.
        intent.data = null
        // Keyed by class in this activity's ViewModelStore; the factory runs only when no
        // AutoLoginViewModel is stored yet.
        val autoLoginViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = autoLoginViewModelFactory.create(magicLink) as T
        }).get(AutoLoginViewModel::class.java)
        // Mirrors the link login's progress into the main view model, so the form shows progress
        // for both flows.
        autoLoginViewModel.loading.observe(this) { loading -> viewModel.loginInProgress.set(loading) }
        autoLoginViewModel.errorMessage.observeEvent(this) { messageRes ->
            Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show()
        }
        // Replaces viewModel.source, which openForgotPassword later passes on.
        autoLoginViewModel.referrerSource.observeEvent(this) { source -> viewModel.source = source }
        autoLoginViewModel.loginResult.observeEvent(this) { result ->
            // A link for an account with a second factor still needs the code.
            if (result.mailSessionInfoResponse.is2FAEnabled) {
                // The link's email fills the form field, just as a typed address would.
                viewModel.titanEmail.set(result.emailId)
                viewModel.setMailSession(result.mailSessionInfoResponse)
            } else {
                openHome()
            }
        }
    }

    fun openForgotPassword() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.loginActivityFrame, ForgotPasswordFragment.newInstance(viewModel.titanEmail.get() ?: "", viewModel.source))
            .addToBackStack(null)
            .commit()
    }

    fun openFeedback() {
        feedbackReporter.startFeedback(this, feedbackLauncher)
    }

    private fun openHome() {
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from home cannot
        // return to login.
        val homeIntent = Intent(this, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // An added account is announced on the home screen.
        if (viewModel.hasActiveAccounts) {
            homeIntent.putExtra(LOGIN_SUCCESS_KEY, true)
        }
        startActivity(homeIntent)
        finish()
    }

    override fun onRetry() {
        // Repeats the login button's action with the values currently in the form.
        viewModel.loginButtonClicked()
    }

    companion object {
        private const val SOURCE_HOOK_KEY = "source_hook"
        private const val LOGGED_OUT_TITLE_KEY = "logged_out_title"
        private const val LOGGED_OUT_DESCRIPTION_KEY = "logged_out_description"
        // Read by HomeActivity.
        private const val LOGIN_SUCCESS_KEY = "LOGIN_SUCCESS"
        /**
         * Lets the sessionCreated observer detect a TwoFAFragment that is already shown.
         */
        private const val TWO_FA_TAG = "two_fa"

        /**
         * The sign-in link: DEEP_LINK_SCHEME://DEEP_LINK_HOST?email=…&token=…&source=…, as declared
         * in the manifest.
         */
        const val DEEP_LINK_SCHEME = "space.neo.app"
        const val DEEP_LINK_HOST = "autologin"

        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)

        /**
         * The source hook is reported with the login analytics.
         */
        fun createSourceHookIntent(context: Context, sourceHook: String): Intent =
            createIntent(context).putExtra(SOURCE_HOOK_KEY, sourceHook)

        /**
         * Opens login with a dialog telling why the user was logged out.
         */
        fun getIntentWithLoggedOutDialogInfo(context: Context, title: String, description: String): Intent =
            createIntent(context)
                .putExtra(LOGGED_OUT_TITLE_KEY, title)
                .putExtra(LOGGED_OUT_DESCRIPTION_KEY, description)

        /**
         * Null unless the uri is a sign-in link with both an email and a token.
         */
        fun parseMagicLink(uri: Uri): AutoLoginMagicLink? {
            if (uri.scheme != DEEP_LINK_SCHEME || uri.host != DEEP_LINK_HOST) return null
            val email = uri.getQueryParameter("email") ?: return null
            val token = uri.getQueryParameter("token") ?: return null
            return AutoLoginMagicLink(email, token, uri.getQueryParameter("source") ?: "")
        }
    }
}
