/*
 * Date helpers that load a Date into a fresh default Calendar and read its day of month, weekday
 * or month, with names in the device's default locale; the !! calls throw if Calendar has no
 * display name.
 */
package to.go.bratanix.calendar

import java.util.Calendar
import java.util.Date
import java.util.Locale

import to.talk.commons.extensions.formatToString

object CalendarUtils {

    /**
     * Two dates count as the same day when their yyyyMMdd strings match, so the time of day is
     * ignored.
     */
    fun isDaySame(
        date1: Date,
        date2: Date
    )  = date1.formatToString("yyyyMMdd") == date2.formatToString("yyyyMMdd")

    fun getDayOfWeek(date: Date): String {
        return getCalendarWithDate(date).getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.LONG,
            Locale.getDefault()
        )!!
    }

    fun getDayOfMonth(date: Date) = getCalendarWithDate(date).get(Calendar.DAY_OF_MONTH)

    fun getShortDayOfWeek(date: Date): String {
        val day = getDayOfWeek(date)
        // Keeps at most three characters, e.g. "Wednesday" gives "Wed".
        return if (day.length <= 3) day else day.substring(0, 3)
    }

    fun getMonthOfYear(date: Date): String {
        return getCalendarWithDate(date).getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.getDefault()
        )!!
    }

    private fun getCalendarWithDate(date: Date) = Calendar.getInstance().also { it.time = date }

}
