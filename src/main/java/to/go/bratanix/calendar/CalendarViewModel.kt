/*
 * Backs one selectable calendar row: a checkbox click passes the calendar to the select or
 * deselect callback and flips the observable checked flag that the row binds to.
 */
package to.go.bratanix.calendar

import android.view.View
import android.widget.CheckBox

import androidx.databinding.ObservableBoolean

import to.go.quanevio.calendar.entity.Calendar

class CalendarViewModel(
    val calendar: Calendar,
    private val onCalendarSelected: (Calendar) -> Unit,
    private val onCalendarDeselected: (Calendar) -> Unit
) {

    val name = calendar.name
    var checked = ObservableBoolean(calendar.selected)
    val bgColor = calendar.bgColor


    fun onCheckboxClicked(view: View) {
        // Reads the checkbox state after the click, so unchecking calls onCalendarDeselected; the
        // view must be a CheckBox or the cast throws.
        if ((view as CheckBox).isChecked) {
            onCalendarSelected.invoke(calendar)
        } else {
            onCalendarDeselected.invoke(calendar)
        }
        toggleState()
    }

    private fun toggleState() {
        checked.set(!checked.get())
    }

}
