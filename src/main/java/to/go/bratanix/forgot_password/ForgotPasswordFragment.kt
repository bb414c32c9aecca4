/*
 * Requests a password reset for a given email through ForgotPasswordFragmentViewModel and handles
 * a failed request with a dialog. newInstance stores the email and a source hook in the arguments,
 * and onCreate injects and builds the view model from them. onCreateView binds the layout and
 * shows an error dialog for each failure event. That dialog's answers come back through onClick
 * and onCancel, which either retry the request or open ResetPasswordHelpFragment.
 */
package to.go.bratanix.forgot_password

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import to.go.bratanix.BaseFragment
import to.go.bratanix.ConfirmationDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.ForgotPasswordFragmentBinding
import to.go.bratanix.injector
import to.talk.commons.extensions.observeEvent

/**
 * Asks for the account's email and sends a reset link to its alternate address. Opened from the
 * login screen with the email typed there.
 */
class ForgotPasswordFragment : BaseFragment(), ConfirmationDialogFragment.Listener {

    @Inject
    lateinit var factory: ForgotPasswordFragmentViewModel.Factory

    private lateinit var viewModel: ForgotPasswordFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().injector.appComponent.inject(this)
        val args = requireArguments()
        // Missing arguments become empty strings, so the view model always receives non-null
        // values.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(args.getString(EMAIL_KEY) ?: "", args.getString(SOURCE_HOOK_KEY) ?: "") as T
        }).get(ForgotPasswordFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ForgotPasswordFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding to the view's lifecycle makes LiveData in the layout update with the view and
        // stop when the view is destroyed, not with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setTitle(R.string.forgot_password)
        binding.toolbar.setNavigationIcon(R.drawable.close_title)
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        // The "try again" link in the sent message is a clickable span.
        binding.verifyEmailDescTextview.movementMethod = LinkMovementMethod.getInstance()

        // getDialogFromError builds the dialog for the given error. It is shown through the child
        // fragment manager under the dialog class's simple name as its tag.
        viewModel.requestResetFailure.observeEvent(viewLifecycleOwner) { error ->
            getDialogFromError(error, requireContext()).show(childFragmentManager, ConfirmationDialogFragment::class.java.simpleName)
        }
        return binding.root
    }

    /**
     * Only the positive button of the unable-to-send dialog retries the request; every other
     * request code and button is ignored.
     */
    override fun onClick(requestCode: Int, buttonType: ConfirmationDialogFragment.ButtonType) {
        if (requestCode == UNABLE_TO_SEND_EMAIL_DIALOG_CODE && buttonType == ConfirmationDialogFragment.ButtonType.Positive) {
            viewModel.requestPasswordReset()
        }
    }

    /**
     * Giving up after the link could not be sent leads to the help screen.
     */
    override fun onCancel(requestCode: Int) {
        // The fragment's own container id is reused, so the help screen takes this screen's place
        // and Back returns here.
        if (requestCode == UNABLE_TO_SEND_EMAIL_DIALOG_CODE) {
            parentFragmentManager.beginTransaction()
                .replace(id, ResetPasswordHelpFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        private const val EMAIL_KEY = "email"
        private const val SOURCE_HOOK_KEY = "source_hook"

        /**
         * The values go into the arguments bundle, which outlives recreation, so onCreate reads
         * them back from there rather than from fields.
         */
        fun newInstance(email: String, sourceHook: String) = ForgotPasswordFragment().apply {
            arguments = Bundle().apply {
                putString(EMAIL_KEY, email)
                putString(SOURCE_HOOK_KEY, sourceHook)
            }
        }
    }
}
