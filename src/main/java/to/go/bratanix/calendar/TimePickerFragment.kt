/*
 * Shows a time picker seeded from fragment arguments and reports the chosen hour and minute, with
 * a request code, to the hosting activity. newInstance copies the hour of day and minute out of a
 * Calendar. The lazy properties read them back in onCreateDialog, and the dialog's listener routes
 * the result through onTimeSet.
 */
package to.go.bratanix.calendar

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker

import java.util.Calendar

import space.neo.app.R
import to.go.bratanix.BaseDialogFragment

class TimePickerFragment : BaseDialogFragment() {

    // region Listener
    interface TimePickerListener {
        fun onTimeSelected(requestCode: Int, hour: Int, minute: Int)
    }
    // endregion

    // region Properties
    private val requestCode by lazy {
        requireArguments().getInt("request-code")
    }

    val selectedHour by lazy {
        requireArguments().getInt("selected-hour")
    }

    val selectedMinute by lazy {
        requireArguments().getInt("selected-minute")
    }
    // endregion

    // region Companion
    companion object {
        fun newInstance(requestCode: Int, selectedTime: Calendar): TimePickerFragment {
            return TimePickerFragment().apply {
                arguments = Bundle().apply {
                    putInt("request-code", requestCode)
                    // HOUR_OF_DAY keeps the 0 to 23 form, which TimePickerDialog takes as its
                    // initial hour even when it shows a 12-hour clock.
                    putInt("selected-hour", selectedTime[Calendar.HOUR_OF_DAY])
                    putInt("selected-minute", selectedTime[Calendar.MINUTE])
                }
            }
        }
    }
    // endregion

    private fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
        (activity as TimePickerListener).onTimeSelected(requestCode = requestCode, hour = hour, minute = minute)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The final false selects a 12-hour display. The host activity must implement
        // TimePickerListener, or the cast in onTimeSet throws ClassCastException on confirm.
        return TimePickerDialog(activity, R.style.DialogStyle, TimePickerDialog.OnTimeSetListener { view, hour, minute ->
            onTimeSet(view, hour, minute)
        }, selectedHour, selectedMinute, false)
    }
}
