/*
 * Asks how an edit to a calendar event should be applied and reports the answer as a
 * RecurUpdateType to the attached Context. newInstance turns facts about the edit into per-scope
 * permission flags, and updateOptions turns those flags into labelled choices. onCreateDialog
 * shows that list for recurring events, or a single confirmation for one-off events. Click helpers
 * turn the selection into a type and call the handler bound in onAttach, which must run before any
 * click.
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

class UpdateEventDialog : BaseDialogFragment() {

    lateinit var updateEventDialogHandler: UpdateEventDialogHandler

    interface UpdateEventDialogHandler {
        fun onUpdateTypeSelected(recurUpdateType: RecurUpdateType)
    }

    // region Companion
    companion object {
        fun newInstance(
                isEventRecurring: Boolean,
                isEventExternal: Boolean,
                recurrenceModified: Boolean,
                recurrenceRemoved: Boolean,
                calendarIdChanged: Boolean
        ): UpdateEventDialog {
            return UpdateEventDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("isRecurring", isEventRecurring)
                    // Non-recurring events store no permission flags; onCreateDialog never reads
                    // them because it takes the confirmation branch.
                    if (isEventRecurring) {
                        // Once the event recurs, the whole series can be edited.
                        putBoolean("allowModificationAllEvents", true)
                        // Example: with recurrenceModified true and the other inputs false,
                        // ThisEvent is false and ThisAndFollowing is true, so the list shows only
                        // FOLLOWING and ALL.
                        putBoolean("allowModificationThisEvent", !recurrenceModified && !calendarIdChanged && !isEventExternal)
                        putBoolean("allowModificationThisAndFollowingEvent", !recurrenceRemoved && !calendarIdChanged && !isEventExternal)
                    }
                }
            }
        }
    }
    // endregion

    // region Properties
    val updateOptions: List<Pair<RecurUpdateType, String>>
        get() {
            // Absent flags read as false, so arguments without them give an empty list.
            val allowModificationAllEvents = requireArguments().getBoolean("allowModificationAllEvents")
            val allowModificationThisEvent = requireArguments().getBoolean("allowModificationThisEvent")
            val allowModificationThisAndFollowingEvent = requireArguments().getBoolean("allowModificationThisAndFollowingEvent")
            // Rebuilt on every read with getString, so the fragment must be attached. Rows come
            // out in the fixed order CURRENT, FOLLOWING, ALL, and any scope that is not allowed is
            // skipped.
            return mutableListOf<Pair<RecurUpdateType, String>>().apply {
                if (allowModificationThisEvent) add(RecurUpdateType.CURRENT to getString(R.string.allowModificationThisEvent))
                if (allowModificationThisAndFollowingEvent) add(RecurUpdateType.FOLLOWING to getString(R.string.allowModificationThisAndFollowingEvents))
                if (allowModificationAllEvents) add(RecurUpdateType.ALL to getString(R.string.allowModificationAllEvents))
            }
        }
    // endregion

    // region Click Listeners
    private fun onUpdateTypeClicked(options: List<Pair<RecurUpdateType, String>>, dialog: DialogInterface, which: Int) {
        // `which` is the adapter position in the same list that supplied the labels, so the two
        // stay aligned.
        val (recurUpdateType, _) = options[which]
        updateEventDialogHandler.onUpdateTypeSelected(recurUpdateType)
    }

    private fun onUpdateCancelClicked(dialog: DialogInterface, which: Int) {

    }

    private fun onModifyClicked(dialog: DialogInterface, which: Int) {
        // Single event update
        updateEventDialogHandler.onUpdateTypeSelected(RecurUpdateType.CURRENT)
    }

    private fun onModifyCancelClicked(dialog: DialogInterface, which: Int) {

    }
    // endregion

    // region Dialog
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement UpdateEventDialogHandler.
        updateEventDialogHandler = context as UpdateEventDialogHandler
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isRecurring = requireArguments().getBoolean("isRecurring")
        return if (isRecurring) {
            // Recurring event update
            val updateOptions = updateOptions
            AlertDialog.Builder(requireActivity(), R.style.DialogStyle)
                    .setTitle(R.string.modify_recurring_event)
                    .setAdapter(
                            ArrayAdapter(
                                    requireActivity(),
                                    R.layout.create_event_notify_list,
                                    updateOptions.map { it.second }
                            )
                    ) { dialog, which ->
                        onUpdateTypeClicked(updateOptions, dialog, which)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        onUpdateCancelClicked(dialog, which)
                    }.create()
        } else {
            // A one-off event gets a plain confirmation: Modify reports CURRENT, and Cancel only
            // dismisses.
            AlertDialog.Builder(requireActivity(), R.style.DialogStyle)
                    .setTitle(R.string.modify_event)
                    .setMessage(R.string.modify_dialog_message)
                    .setPositiveButton(R.string.modify) { dialog, which ->
                        onModifyClicked(dialog, which)
                    }.setNegativeButton(R.string.cancel) { dialog, which ->
                        onModifyCancelClicked(dialog, which)
                    }.create()
        }
    }
    // endregion
}
