/*
 * Wraps a Calendar to set and read date and time fields by name. Setters write into the wrapped
 * object, so anyone holding that same Calendar sees the change, and getters read it live.
 */
package to.talk.commons.extensions

import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Date

data class CustomDateTime(private val calendar: Calendar) {
    fun setDate(year: Int, month: Int, date: Int) {
        calendar.set(YEAR, year)
        // Calendar's MONTH is zero-based, so January is 0.
        calendar.set(MONTH, month)
        calendar.set(DATE, date)
    }

    /**
     * Seconds and milliseconds default to 0, so setTime(9, 30) gives 9:30:00.000.
     */
    fun setTime(hour: Int, minute: Int, second: Int = 0, millisecond: Int = 0) {
        calendar.set(HOUR_OF_DAY, hour)
        calendar.set(MINUTE, minute)
        calendar.set(SECOND, second)
        calendar.set(MILLISECOND, millisecond)
    }

    val year: Int
        get() = calendar.get(YEAR)
    val month: Int
        get() = calendar.get(MONTH)
    val day: Int
        get() = calendar.get(DATE)
    val hour: Int
        get() = calendar.get(HOUR_OF_DAY)
    val minute: Int
        get() = calendar.get(MINUTE)

    val date: Date
        get() = calendar.time
    val timeInMillis: Long
        get() = calendar.timeInMillis
}
