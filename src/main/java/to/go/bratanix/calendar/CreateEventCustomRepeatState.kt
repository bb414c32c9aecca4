/*
 * Holds the settings of a custom repeat rule: which period is chosen, which monthly option shows,
 * how the rule ends, interval, count and an end date, plus a seven-slot weekday selection indexed
 * from Sunday at 0. On creation the end date is set to today after setTimeToEndOfDay, and today's
 * weekday is preselected. The two setters only copy their flags into the fields.
 */
package to.go.bratanix.calendar

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import to.go.bratanix.R
import to.talk.commons.extensions.setTimeToEndOfDay

class CreateEventCustomRepeatState(
    var customMonthVisibility: Boolean = false,
    var customWeekVisibility: Boolean = false,
    var customDailySelected: Boolean = true,
    var customMonthFirstOptionVisibility: Boolean = true,
    var customMonthSecondOptionVisibility: Boolean = false,
    var customEndState: CustomEndState = CustomEndState.NEVER,
    val customDaySelect : BooleanArray = BooleanArray(7),
    var interval : Int = 1,
    var count : Int = 30,
    var customEndDate: Calendar = Calendar.getInstance(),
    val context: Context
) {

    init {
        val date = Calendar.getInstance()
        date.setTimeToEndOfDay()
        // Overwrites whatever customEndDate was passed in, so the constructor argument's time is
        // never kept.
        customEndDate.time = date.time
        val simpleDateformat = SimpleDateFormat("EEEE", Locale.getDefault())
        // The full weekday name in the default locale must equal one of the weekday string
        // resources to be found, e.g. a Wednesday gives index 3; otherwise index 0, Sunday, is
        // selected.
        val dayOfWeek = simpleDateformat.format(customEndDate.time)
        setCustomRepeatWeek(getWeekIndex(dayOfWeek))
    }

    private fun setCustomRepeatWeek(weekIndex: Int) {
        customDaySelect[weekIndex] = true
    }

    // Maps a localized weekday name to its index, Sunday being 0; unknown names fall back to 0
    private fun getWeekIndex(weekDay: String): Int {
        var weekIndex = 0
        when (weekDay) {
            context.getString(R.string.sunday) -> return 0
            context.getString(R.string.monday) -> return 1
            context.getString(R.string.tuesday) -> return 2
            context.getString(R.string.wednesday) -> return 3
            context.getString(R.string.thursday) -> return 4
            context.getString(R.string.friday) -> return 5
            context.getString(R.string.saturday) -> return 6
        }
        return weekIndex
    }

    fun selectRepeatType(customDailySelected: Boolean, customWeekVisibility: Boolean, customMonthVisibility: Boolean) {
        this.customDailySelected = customDailySelected
        this.customWeekVisibility = customWeekVisibility
        this.customMonthVisibility = customMonthVisibility
    }

    fun setMonthlyRepeatOptions(customMonthFirstOptionVisibility: Boolean, customMonthSecondOptionVisibility: Boolean) {
        this.customMonthFirstOptionVisibility = customMonthFirstOptionVisibility
        this.customMonthSecondOptionVisibility = customMonthSecondOptionVisibility
    }
}
