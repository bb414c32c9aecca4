/*
 * A confirmation dialog for switching the conversation view. The current state comes from the
 * arguments that newInstance sets. The texts come from the parent fragment's SettingsViewModel. On
 * confirmation, the parent, as a LoadingChangeListener, is told the opposite state.
 */
package to.go.bratanix.settings

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import to.go.bratanix.BaseDialogFragment

/**
 * Asks before the conversation view is switched. Confirming hands the new state to the parent
 * settings screen, which makes the change.
 */
class ConversationViewAlertDialogFragment : BaseDialogFragment() {

    /**
     * requireArguments throws if the fragment was created without newInstance; a missing key reads
     * as false.
     */
    private val conversationView: Boolean
        get() = requireArguments().getBoolean(CONVERSATION_VIEW)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The settings screen's own view model, created before this dialog was shown.
        val settings = ViewModelProvider(requireParentFragment())[SettingsViewModel::class.java]
            .conversationViewSettings()
        // Confirming passes the negation of the stored state; for example, true (view on) calls
        // onLoadingChanged(false). A parent that is not a LoadingChangeListener makes the tap do
        // nothing. Cancelling calls saveThreadType on the settings object instead.
        return AlertDialog.Builder(requireContext())
            .setTitle(settings.dialogTitle)
            .setMessage(settings.dialogSubtitle + "\n\n" + settings.dialogDescription)
            .setPositiveButton(settings.toggleLabelRes) { _, _ ->
                (parentFragment as? LoadingChangeListener)?.onLoadingChanged(!conversationView)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                settings.saveThreadType()
            }
            .create()
    }

    companion object {
        private const val CONVERSATION_VIEW = "conversation_view"

        val tag: String = ConversationViewAlertDialogFragment::class.java.simpleName

        /**
         * The state is kept in the arguments bundle, which the platform restores when the fragment
         * is recreated.
         */
        fun newInstance(conversationView: Boolean): ConversationViewAlertDialogFragment =
            ConversationViewAlertDialogFragment().apply {
                arguments = Bundle().apply { putBoolean(CONVERSATION_VIEW, conversationView) }
            }
    }
}
