/*
 * Converts a Date to its YearMonth in the default time zone, and maps a YearMonth to its month's
 * start and end dates through DateUtils.
 */
@file:JvmName("YearMonthKt")

package to.go.ralrazo

import java.util.Date
import to.talk.commons.extensions.DateUtils

fun Date.toYearMonth(): YearMonth {
    val calendar = java.util.Calendar.getInstance()
    calendar.time = this
    // Calendar.MONTH is zero-based, so a date in March gives month 2.
    return YearMonth(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH))
}

val YearMonth.startTime: Date get() = DateUtils.getStartDateInMonth(this.year, this.month)

val YearMonth.endTime: Date get() = DateUtils.getEndDateInMonth(this.year, this.month)
