/*
 * Formats the text for an empty month: a day range from the given date to the month's last day,
 * and the month with its year. shouldShowMonth is true only when the date falls outside the
 * current month and year.
 */
package to.go.bratanix.calendar

import java.util.Calendar
import java.util.Date

import to.talk.commons.extensions.areMonthAndYearSame

class NoEventInMonthViewModel(date: Date) {
    val shouldShowMonth: Boolean = !date.areMonthAndYearSame(Date())
    private val calendar: Calendar = Calendar.getInstance()

    init {
        calendar.time = date
    }

    val dateRange: String
    val month: String

    private fun getDayRepresentation(calendar: Calendar): String {
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        return day.toString() + " " + CalendarUtils.getDayOfWeek(calendar.time)
    }

    init {
        val startDay: String = getDayRepresentation(calendar)
        // Init blocks run in order, so calendar already holds date here. Moving to the last day
        // keeps the year, so a date of 10 February 2021 gives a range ending on day 28.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDay: String = getDayRepresentation(calendar)
        dateRange = if (startDay != endDay) "$startDay - $endDay" else startDay
        month =
                CalendarUtils.getMonthOfYear(date) + " " + calendar.get(Calendar.YEAR)
    }

}
