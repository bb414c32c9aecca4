/*
 * Lets the user choose whether an RSVP response applies to one occurrence or to the whole series,
 * then passes that choice and the response to the attached Context. newInstance stores the
 * response by enum name. onCreateDialog restores it and shows a two-row list, and
 * onUpdateOptionClicked maps the tapped row to a RecurUpdateType. The handler is bound in
 * onAttach, so it is set before any click can arrive.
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
import to.go.ralrazo.poko.EventResponse
import to.go.quanevio.calendar.request.RecurUpdateType

class RsvpUpdateOptionsDialog : BaseDialogFragment() {
    // region Listener
    interface RsvpUpdateOptionsListener {
        fun onUpdateOptionSelected(eventResponse: EventResponse, recurUpdateType: RecurUpdateType)
    }
    // endregion

    lateinit var updateOptionSelectionHandler: RsvpUpdateOptionsListener

    // region Companion
    companion object {
        fun newInstance(eventResponse: EventResponse): RsvpUpdateOptionsDialog {
            return RsvpUpdateOptionsDialog().apply {
                arguments = Bundle().apply {
                    // Stored as the enum constant's name so it fits in a Bundle and can be rebuilt
                    // with valueOf.
                    putString("response", eventResponse.name)
                }
            }
        }
    }
    // endregion

    // region Dialog
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement RsvpUpdateOptionsListener.
        updateOptionSelectionHandler = context as RsvpUpdateOptionsListener
    }

    // region Click Listeners
    private fun onUpdateOptionClicked(optionsArray: ArrayList<String>, eventResponse: EventResponse, dialog: DialogInterface, option: Int) {
        // Row 0 maps to CURRENT and row 1 to ALL. The else branch also gives ALL, so any other
        // label lands on the series-wide choice.
        val selectedOption = with(optionsArray[option]) {
            when (this) {
                optionsArray[0] -> RecurUpdateType.CURRENT
                optionsArray[1] -> RecurUpdateType.ALL
                else -> RecurUpdateType.ALL
            }
        }

        updateOptionSelectionHandler.onUpdateOptionSelected(eventResponse, selectedOption)
    }

    private fun onCancelClicked(dialog: DialogInterface, option: Int) {

    }
    // endregion

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments or no "response" key, the dialog falls back to PENDING; a name that
        // matches no constant makes valueOf throw IllegalArgumentException.
        val serializedResponse = arguments?.getString("response")
                ?: EventResponse.PENDING.name
        val eventResponse = EventResponse.valueOf(serializedResponse)
        return requireContext().let { context ->
            val optionsArray = arrayOf(
                    context.getString(R.string.allowModificationThisEvent),
                    context.getString(R.string.allowModificationAllEvents)
            )
            // No title is set, so the two-label list is the whole body. The click handler gets a
            // new list built from the same array, which keeps row indices lined up with the
            // labels.
            AlertDialog.Builder(context, R.style.DialogStyle)
                    .setAdapter(ArrayAdapter(
                            context,
                            R.layout.create_event_notify_list,
                            arrayListOf(*optionsArray)
                    )) { dialog, option ->
                        onUpdateOptionClicked(arrayListOf(*optionsArray), eventResponse, dialog, option)
                    }
                    .setNegativeButton(context.getString(R.string.cancel)) { dialog, option ->
                        onCancelClicked(dialog, option)
                    }.create()
        }
    }
    // endregion
}
