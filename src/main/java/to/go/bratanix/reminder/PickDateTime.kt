/*
 * Builds the picker dialog from a PickDateTimeBinding bound to a new DateTimePickerViewModel,
 * which holds all picker state. The date and time rows open platform pickers seeded from the view
 * model's customDateTime and write the choice back. The view model alone decides when a moment
 * counts as picked and posts it through pickedDate, whose observer closes the dialog and passes
 * the moment on.
 */
package to.go.bratanix.reminder

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import java.util.Date

import to.go.bratanix.R
import to.go.bratanix.databinding.PickDateTimeBinding

/**
 * Opens the pick_date_time picker over the fragment, starting an hour from now. onPicked gets the
 * chosen moment once "done" is tapped with a time still in the future; the picker then closes.
 */
internal fun Fragment.showPickDateTime(heading: String, onPicked: (Date) -> Unit) {
    val context = requireContext()
    // Created directly rather than through a ViewModelProvider, so each call starts from a fresh
    // picker state.
    val viewModel = DateTimePickerViewModel()
    val binding = PickDateTimeBinding.inflate(LayoutInflater.from(context))
    binding.viewModel = viewModel
    binding.heading.text = heading
    binding.setButton.setText(R.string.done)
    val dialog = AlertDialog.Builder(context).setView(binding.root).create()

    binding.customDate.setOnClickListener {
        val picked = viewModel.customDateTime
        // The platform picker's month runs 0 to 11 and is passed in and back unchanged, so
        // customDateTime.month must use that same range.
        DatePickerDialog(context, { _, year, month, day ->
            viewModel.setCustomDate(year, month, day)
        }, picked.year, picked.month, picked.day).show()
    }
    binding.customTime.setOnClickListener {
        val picked = viewModel.customDateTime
        // false shows a 12-hour clock, but the hour delivered back is still 0 to 23.
        TimePickerDialog(context, { _, hour, minute ->
            viewModel.setCustomTime(hour, minute)
        }, picked.hour, picked.minute, false).show()
    }
    // Cancelling closes the dialog without calling onPicked.
    binding.cancelButton.setOnClickListener { dialog.dismiss() }
    // Observed with the fragment as owner, so the observer's life follows the fragment, not the
    // dialog; the dialog is closed before onPicked runs.
    viewModel.pickedDate.observe(this) { date ->
        dialog.dismiss()
        onPicked(date)
    }
    dialog.show()
}
