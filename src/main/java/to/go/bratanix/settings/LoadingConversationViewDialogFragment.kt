/*
 * A non-cancelable progress dialog whose text depends on whether the view is being turned on or
 * off. The target state comes from the arguments that newInstance sets.
 */
package to.go.bratanix.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.LoadingDialogBinding

/**
 * Shown while the conversation view is being switched on or off; the settings screen dismisses it.
 */
class LoadingConversationViewDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With this off, back presses and outside taps cannot close the dialog; only code that
        // dismisses it can.
        isCancelable = false
        val binding = LoadingDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // true selects the "turning on" text and false the "turning off" text; a missing argument
        // reads as false.
        binding.message.setText(
            if (requireArguments().getBoolean(CONVERSATION_VIEW)) R.string.turning_on_conversation_view
            else R.string.turning_off_conversation_view
        )
        return Dialog(requireContext()).apply { setContentView(binding.root) }
    }

    companion object {
        private const val CONVERSATION_VIEW = "conversation_view"

        val tag: String = LoadingConversationViewDialogFragment::class.java.simpleName

        fun newInstance(conversationView: Boolean): LoadingConversationViewDialogFragment =
            LoadingConversationViewDialogFragment().apply {
                // Kept in arguments so that the text survives the platform recreating the
                // fragment.
                arguments = Bundle().apply { putBoolean(CONVERSATION_VIEW, conversationView) }
            }
    }
}
