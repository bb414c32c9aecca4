/*
 * Extensions that change the receiving Calendar in place, moving it to month bounds, day bounds or
 * a future day at a given time, plus add and set wrappers that return the Calendar for chaining.
 * The month helpers set the date, then apply the matching day-bound helper and return the
 * resulting Date.
 */
package to.talk.commons.extensions

import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date

fun Calendar.getStartDateInMonth(): Date {
    set(DATE, getActualMinimum(DATE))
    setTimeToBeginningOfDay()
    return time
}

fun Calendar.getEndDateInMonth(): Date {
    set(DATE, getActualMaximum(DATE))
    setTimeToEndOfDay()
    return time
}

fun Calendar.setTimeToBeginningOfDay() {
    set(HOUR_OF_DAY, 0)
    set(MINUTE, 0)
    set(SECOND, 0)
    set(MILLISECOND, 0)
}

fun Calendar.setTimeToEndOfDay() {
    set(HOUR_OF_DAY, 23)
    set(MINUTE, 59)
    set(SECOND, 59)
    set(MILLISECOND, 999)
}

fun Calendar.setDateTimeForTomorrow(hour: Int, minute: Int, second: Int) {
    setDateTimeForFutureDate(1, hour, minute, second)
}

fun Calendar.setDateTimeForNextMonday(hour: Int, minute: Int, second: Int) {
    // Days until the next Monday, with DAY_OF_WEEK Sunday=1: Sunday gives 1, Saturday (7) gives 2,
    // Monday (2) gives 7.
    setDateTimeForFutureDate(((8 - get(DAY_OF_WEEK)) % 7) + 1, hour, minute, second)
}

fun Calendar.setDateTimeForFutureDate(daysInFuture: Int, hour: Int, minute: Int, second: Int) {
    // Adding to DAY_OF_MONTH rolls over into later months; milliseconds stay unchanged.
    add(DAY_OF_MONTH, daysInFuture)
    set(HOUR_OF_DAY, hour)
    set(MINUTE, minute)
    set(SECOND, second)
}

/**
 * Integer division truncates: 1999 ms gives 1 second.
 */
val Calendar.timeInSeconds: Long
    get() = timeInMillis / 1000

fun Calendar.inc(field: Int, amount: Int): Calendar {
    this.add(field, amount)

    return this
}

fun Calendar.put(field: Int, value: Int): Calendar {
    this.set(field, value)

    return this
}
