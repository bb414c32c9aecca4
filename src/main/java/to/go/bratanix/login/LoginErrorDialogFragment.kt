/*
 * Shows a login error in an alert dialog built from the fragment arguments. newInstance writes the
 * title, message and retry flag, and onCreateDialog rebuilds a LoginError from them for the
 * data-bound layout. When retry is shown, its button calls onRetry on the host activity, which
 * onAttach expects to implement Retriable.
 */
package to.go.bratanix.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import space.neo.app.R
import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.databinding.LoginErrorAlertDialogBinding

class LoginErrorDialogFragment : BaseDialogFragment() {
    lateinit var _retriable : Retriable

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement Retriable.
        _retriable = activity as Retriable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        val binding = DataBindingUtil.inflate<LoginErrorAlertDialogBinding>(LayoutInflater.from(activity),
            R.layout.login_error_alert_dialog, null, false)
        val args = requireArguments()
        // Title and message must be present, as newInstance always sets them; otherwise the !!
        // throws.
        val loginError = LoginError(
            args.getString("title")!!,
            args.getString("message")!!,
            args.getBoolean("show-retry"))
        binding.viewModel = loginError

        // With retry shown, the dialog has Retry and Cancel buttons; without it, only OK.
        if(loginError.showRetry){
            builder.setView(binding.root)
                .setPositiveButton(R.string.retry) { dialog, _ ->
                    _retriable.onRetry()
                    dialog.cancel()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
        } else {
            builder.setView(binding.root)
                .setNegativeButton(R.string.OK) {dialog, _ ->
                    dialog.cancel()
                }
        }

        return builder.create()
    }

    companion object {
        fun create(loginError: LoginError): LoginErrorDialogFragment {
            // The LoginError is flattened into argument values, because onCreateDialog rebuilds it
            // only from the arguments.
            return newInstance(loginError.errorTitle, loginError.errorMessage, loginError.showRetry)
        }

        fun newInstance(title: String, message: String, showRetry: Boolean): LoginErrorDialogFragment {
            return LoginErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("message", message)
                    putBoolean("show-retry", showRetry)
                }
            }
        }
    }


}
