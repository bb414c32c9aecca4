/*
 * Collects a recovery email after sign-in and then moves on to the home screen. onCreate injects
 * from the session component, sets the data-bound layout and builds the view model. Only then does
 * it wire the "do later" button and the observers, because both read viewModel and would fail on
 * an uninitialized lateinit. A successful update or a tap on "do later" starts HomeActivity in a
 * fresh task and closes this screen. Update errors are shown as a dialog instead.
 */
package to.go.bratanix.account.alternateEmail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import space.neo.app.R
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.ConfirmationDialogFragment
import to.go.bratanix.HomeActivity
import to.go.bratanix.databinding.AlternateEmailActivityBinding
import to.go.bratanix.injector
import to.talk.commons.extensions.observeEvent

/**
 * Asks for a recovery email right after sign-in. Opened by LoginActivity with the address the
 * admin set, if any, under ADMIN_PROVIDED_EMAIL_KEY.
 */
class AlternateEmailActivity : BaseLoggedInActivity() {
    @Inject
    lateinit var viewModelFactory: AlternateEmailViewModel.Factory
    private lateinit var viewModel: AlternateEmailViewModel
    private lateinit var binding: AlternateEmailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no session component, onCreate returns before injection, so no layout is set and
        // viewModel stays uninitialized.
        val userComponent = injector.sessionComponent ?: return
        userComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.alternate_email_activity)
        initViewModel()
        bindViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.updateSucceeded.observe(this) { isSuccess ->
            if (isSuccess) {
                navigateToHome()
            }
        }

        viewModel.updateError.observeEvent(this) {
            ConfirmationDialogFragment.Builder(this, 0)
                .title(it.title)
                .message(it.message)
                .positiveButton(R.string.OK)
                .build()
                .show(supportFragmentManager, "error-dialog-fragment")
        }
    }

    private fun initViewModel() {
        val adminProvidedEmail = intent.getStringExtra(ADMIN_PROVIDED_EMAIL_KEY)

        // The anonymous factory passes the assisted argument through. ViewModelProvider calls
        // create only when it holds no instance for this activity, so a configuration change
        // reuses the existing view model. A missing extra becomes "", which the view model treats
        // as no admin address.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(adminProvidedEmail ?: "") as T
            }
        }).get(AlternateEmailViewModel::class.java)
    }

    private fun bindViews() {
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets the layout observe the LiveData it binds and refresh the
        // views when values change.
        binding.lifecycleOwner = this

        binding.doLater.setOnClickListener {
            // This only records the deferral; no update request is sent before leaving.
            viewModel.cancelUpdate()
            navigateToHome()
        }
    }

    private fun navigateToHome() {
        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing back on the home
        // screen does not return here.
        val intent = Intent(this, HomeActivity::class.java)
            .putExtra("LOGIN_SUCCESS", true)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    companion object {
        const val ADMIN_PROVIDED_EMAIL_KEY = "admin_provided_email"
    }
}
