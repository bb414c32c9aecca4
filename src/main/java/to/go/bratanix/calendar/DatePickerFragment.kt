/*
 * Shows a date picker dialog seeded from fragment arguments and reports the chosen date back to
 * the hosting activity. newInstance flattens a selected date and an optional lower bound into
 * integer arguments. The lazy properties read those arguments back when onCreateDialog first needs
 * them. The dialog's set-listener forwards year, month and day through dispatchDateSet together
 * with the request code. Months stay in Calendar's zero-based form on both ends, which is the form
 * DatePickerDialog takes and reports.
 */
package to.go.bratanix.calendar

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import java.util.Calendar

import space.neo.app.R
import to.go.bratanix.BaseDialogFragment

class DatePickerFragment : BaseDialogFragment() {

    // region Properties
    private val requestCode by lazy {
        // Sent back with every result so a host that opens several pickers can tell which one
        // answered.
        requireArguments().getInt("request-code")
    }

    val selectedYear by lazy {
        requireArguments().getInt("selected-year")
    }

    val selectedMonth by lazy {
        requireArguments().getInt("selected-month")
    }

    val selectedDate by lazy {
        requireArguments().getInt("selected-date")
    }

    val minDate by lazy {
        // Starts from a Calendar set to the current moment, so only year, month and day are
        // replaced and the time of day stays as it was when first read.
        Calendar.getInstance().apply {
            this[Calendar.YEAR] = requireArguments().getInt("min-year")
            this[Calendar.MONTH] = requireArguments().getInt("min-month")
            this[Calendar.DATE] = requireArguments().getInt("min-date")
        }
    }
    // endregion

    // region Listener
    interface DatePickerListener {
        fun onDateSet(requestCode: Int, year: Int, month: Int, date: Int)
    }
    // endregion

    companion object {
        fun newInstance(requestCode: Int, selectedDate: Calendar, minDate: Calendar?): DatePickerFragment {
            return DatePickerFragment().apply {
                arguments = Bundle().apply {
                    putInt("request-code", requestCode)
                    putInt("selected-date", selectedDate[Calendar.DATE])
                    putInt("selected-month", selectedDate[Calendar.MONTH])
                    putInt("selected-year", selectedDate[Calendar.YEAR])
                    // When minDate is null, none of the three min keys are written.
                    minDate?.let {
                        putInt("min-date", it[Calendar.DATE])
                        putInt("min-month", it[Calendar.MONTH])
                        putInt("min-year", it[Calendar.YEAR])
                    }
                }
            }
        }
    }

    private fun dispatchDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        (activity as DatePickerListener).apply {
            onDateSet(requestCode = requestCode, year = year, month = month, date = day)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DatePickerDialog(
                requireActivity(),
                R.style.DialogStyle,
                DatePickerDialog.OnDateSetListener { view, year, month, day ->
                    dispatchDateSet(view, year, month, day)
                },
                selectedYear, selectedMonth, selectedDate
        ).apply {
            // Set after construction because the constructor takes only the initial selection; the
            // picker then rejects days before this instant.
            datePicker.minDate = minDate.timeInMillis
        }
    }
}
