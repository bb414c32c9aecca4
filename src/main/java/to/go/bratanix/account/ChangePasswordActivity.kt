/*
 * Shows a change-password form bound to a ChangePasswordViewModel and closes with RESULT_OK once
 * the model reports SUCCESS. Injection, layout and observers are set up only when a session
 * component exists; otherwise no layout is set. Back, from the toolbar or the system, hides the
 * keyboard and returns RESULT_CANCELED.
 */
package to.go.bratanix.account

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject
import javax.inject.Provider

import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.R
import to.go.bratanix.databinding.ActivityChangePasswordBinding
import to.go.bratanix.injector

class ChangePasswordActivity : BaseLoggedInActivity() {
    @Inject
    lateinit var viewModelProvider: Provider<ChangePasswordViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injector.sessionComponent?.let { sessionComponent ->
            sessionComponent.inject(this)

            val binding: ActivityChangePasswordBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_change_password)
            val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
                // Each create call takes a fresh ViewModel from the injected provider;
                // ViewModelProvider calls it only when no instance is stored, so a rotation keeps
                // the same model.
                override fun <T : ViewModel> create(modelClass: Class<T>) = viewModelProvider.get() as T
            }).get(ChangePasswordViewModel::class.java)
            binding.viewModel = viewModel

            setupToolbar()
            // Shows the plain hint while the field is focused and the six-character hint once
            // focus leaves an empty field; leaving with text keeps the plain hint.
            findViewById<AppCompatEditText>(R.id.newPasswordEditText).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    findViewById<TextInputLayout>(R.id.newPasswordLayout).hint = getString(R.string.new_password)
                }
                else {
                    if (findViewById<AppCompatEditText>(R.id.newPasswordEditText).text.isNullOrEmpty()) {
                        findViewById<TextInputLayout>(R.id.newPasswordLayout).hint = getString(R.string.new_password_min_6_chars)
                    }
                }
            }

            // The keyboard is hidden on every status change, but only SUCCESS closes the screen.
            viewModel.statusLiveData.observe(this) { status ->
                hideKeyboard()
                if (status == ChangePasswordViewModel.ChangePasswordStatus.SUCCESS) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // The navigation icon goes through onBackPressed, so it also sets RESULT_CANCELED.
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onBackPressed() {
        hideKeyboard()
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }
}
