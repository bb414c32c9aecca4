/*
 * Asks the user how to delete a calendar event and passes the choice, as a RecurUpdateType, to the
 * Context the fragment is attached to. onAttach binds that handler, and onCreateDialog picks one
 * of two layouts from the "isRecurring" and "IsParentEvent" arguments. A recurring parent event
 * gets a list of scopes, and the click helpers turn the tapped row into an update type. Every
 * other event gets a confirmation whose Delete button reports ALL. The cancel helpers are empty,
 * so Cancel only dismisses the dialog.
 */
package to.go.bratanix.calendar

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog

import space.neo.app.R
import to.go.bratanix.BaseDialogFragment
import to.go.quanevio.calendar.request.RecurUpdateType

class DeleteEventDialog : BaseDialogFragment() {

    lateinit var deleteEventDialogHandler: DeleteEventDialogHandler

    interface DeleteEventDialogHandler {
        fun onDeleteTypeSelected(recurUpdateType: RecurUpdateType)
    }

    // region Click Listeners
    private fun onRecurringOptionClicked(options: Array<out String>, dialog: DialogInterface, which: Int) {
        // Matches by label text against the first two entries of deleteEventRecurringOptions, so
        // that resource's order decides the mapping. With three labels, tapping index 2 falls to
        // the else branch and yields ALL.
        val type = with(options[which]) {
            when (this) {
                options[0] -> RecurUpdateType.CURRENT
                options[1] -> RecurUpdateType.FOLLOWING
                else -> RecurUpdateType.ALL
            }
        }
        deleteEventDialogHandler.onDeleteTypeSelected(type)
    }

    private fun onRecurringCancelClicked(dialog: DialogInterface, which: Int) {

    }

    private fun onDeleteAllClicked(dialog: DialogInterface, which: Int) {
        // Single event deletion
        deleteEventDialogHandler.onDeleteTypeSelected(RecurUpdateType.ALL)
    }

    private fun onDeleteCancelClicked(dialog: DialogInterface, which: Int) {

    }
    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement DeleteEventDialogHandler, so a
        // missing handler fails at attach time rather than on the first tap.
        deleteEventDialogHandler = context as DeleteEventDialogHandler
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both keys are read case-sensitively, so the caller must use exactly "isRecurring" and
        // "IsParentEvent"; an absent key reads as false.
        val isRecurring = requireArguments().getBoolean("isRecurring")
        val isParentEvent = requireArguments().getBoolean("IsParentEvent")
        val eventRecurrenceOptions = if (isRecurring && isParentEvent) {
            val options = requireContext().resources.getStringArray(R.array.deleteEventRecurringOptions)
            // This branch returns its finished dialog directly, so the if expression only gets its
            // value from the else branch and eventRecurrenceOptions is a plain builder.
            return AlertDialog.Builder(requireActivity(), R.style.DialogStyle)
                    .setTitle(R.string.delete_recurring_event)
                    .setAdapter(
                            ArrayAdapter(
                                    requireActivity(),
                                    R.layout.create_event_notify_list,
                                    options
                            )
                    ) { dialog, which ->
                        onRecurringOptionClicked(options, dialog, which)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        onRecurringCancelClicked(dialog, which)
                    }.create()
        } else {
            AlertDialog.Builder(requireActivity(), R.style.DialogStyle)
                    .setTitle(R.string.delete_event)
        }
        // Recurring non-parent events get the invited-user message, and non-recurring events get
        // the general one; both share the Delete and Cancel buttons.
        return eventRecurrenceOptions.setMessage(
                if (isRecurring && !isParentEvent) {
                    R.string.delete_dialog_message_invited_user
                } else {
                    R.string.delete_dialog_message
                }
        ).setPositiveButton(R.string.delete) { dialog, which ->
            onDeleteAllClicked(dialog, which)
        }.setNegativeButton(R.string.cancel) { dialog, which ->
            onDeleteCancelClicked(dialog, which)
        }.create()
    }
}
