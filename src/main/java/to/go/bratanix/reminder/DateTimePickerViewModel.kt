/*
 * Holds the state of a date-and-time picker: a CustomDateTime that starts one hour ahead, its date
 * and time as formatted strings for data binding, an error flag, and a LiveData that receives the
 * confirmed Date. Picker callbacks call setCustomDate and setCustomTime, which change the
 * CustomDateTime and refresh the matching string. setCustomDateTime then publishes the date only
 * if it is still later than the current moment; otherwise it raises the error flag.
 */
package to.go.bratanix.reminder

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import java.util.Date
import to.talk.commons.extensions.CustomDateTime
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.inc

class DateTimePickerViewModel : ViewModel() {
    /**
     * Exposed as read-only LiveData; setCustomDateTime casts it back to MutableLiveData in order
     * to post.
     */
    val pickedDate: LiveData<Date> = MutableLiveData()
    val customDate = ObservableField<String>()
    val customTime = ObservableField<String>()

    val errorMessageVisible = ObservableBoolean(false)

    // Defaults to one hour from now
    val customDateTime = CustomDateTime(Calendar.getInstance().inc(Calendar.HOUR_OF_DAY, 1))

    init {
        formatCustomDate()
        formatCustomTime()
    }

    private fun formatCustomTime() {
        customTime.set(customDateTime.date.formatToString("h:mm a"))
    }

    private fun formatCustomDate() {
        customDate.set(customDateTime.date.formatToString("EEEE, MMMM dd"))
    }

    fun setCustomDate(selectedYear: Int, selectedMonth: Int, selectedDayOfMonth: Int) {
        customDateTime.setDate(selectedYear, selectedMonth, selectedDayOfMonth)
        formatCustomDate()
    }

    fun setCustomTime(selectedHour: Int, selectedMinute: Int) {
        customDateTime.setTime(selectedHour, selectedMinute)
        formatCustomTime()
        // Only the time setter re-checks validity, so after setCustomDate alone the error flag
        // keeps its last value until a time is set or the user confirms.
        errorMessageVisible.set(!isCustomDateTimeValid())
    }

    fun setCustomDateTime() {
        if (!isCustomDateTimeValid()) {
            errorMessageVisible.set(true)
            return
        }
        (pickedDate as MutableLiveData).postValue(customDateTime.date)
    }

    /**
     * Compared with the clock at each call, so a value that was valid when picked can fail at
     * confirmation once that moment has passed.
     */
    private fun isCustomDateTimeValid(): Boolean =
        customDateTime.timeInMillis > Calendar.getInstance().timeInMillis
}
