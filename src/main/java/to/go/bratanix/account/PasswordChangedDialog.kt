/*
 * Shows a non-cancelable alert saying the password changed, with one button that dismisses it and
 * opens the login screen. The caller's flag for whether any session is still active travels in the
 * fragment arguments. onCreate reads it, defaulting to false when arguments are missing, and it is
 * passed to startLoginActivity with an Intent for LoginActivity.
 */
package to.go.bratanix.account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import space.neo.app.R
import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.login.LoginActivity
import to.go.bratanix.util.startLoginActivity

class PasswordChangedDialog : BaseDialogFragment() {

    companion object {
        fun createInstance(isAnySessionActive: Boolean): PasswordChangedDialog {
            return PasswordChangedDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("arg_any_session_active", isAnySessionActive)
                }
            }
        }
    }

    private var anySessionActive: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back press and outside taps, so the login button is the only way to leave.
        isCancelable = false
        anySessionActive = arguments?.getBoolean("arg_any_session_active") ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.password_changed)
            .setMessage(R.string.login_again)
            .setPositiveButton(R.string.login_now) { _, _ ->
                navigateToLogin()
            }
            .create()
    }

    fun navigateToLogin() {
        dismissDialog()
        // Skipped when the fragment has no activity. Inside the block requireContext is then safe
        // to call.
        activity?.let {
            it.startLoginActivity(
                anySessionActive,
                Intent(requireContext(), LoginActivity::class.java)
            )
        }
    }
}
