/*
 * Compares, shifts and formats dates by loading them into a fresh default-zone Calendar and
 * reading its fields, and converts between Date and String with SimpleDateFormat in the default
 * locale. The comparison helpers reuse one Calendar per call: they read the receiver's fields
 * first, then reassign its time to the second date. numberOfDaysBetween relies on the private
 * getTimeDifferenceOf to count a partial day. String.toDate parses what formatToString writes, and
 * both default to RFC_PATTERN.
 */
package to.talk.commons.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.apply
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

const val RFC_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

/**
 * Compares DAY_OF_YEAR and YEAR, so it is true only when both dates fall on the same calendar day
 * in the default zone; 1 Mar 2023 and 1 Mar 2024 give false.
 */
fun Date.areDayAndMonthSame(other: Date): Boolean {
    val calendar = Calendar.getInstance()
    var checkDate = this
    calendar.time = checkDate
    val thisDay = calendar.get(Calendar.DAY_OF_YEAR)
    val thisYear = calendar.get(Calendar.YEAR)

    checkDate = other
    calendar.time = checkDate

    val checkDay = calendar.get(Calendar.DAY_OF_YEAR)
    val checkYear = calendar.get(Calendar.YEAR)

    return thisDay == checkDay && thisYear == checkYear
}

/**
 * month is the zero-based Calendar.MONTH value. The lenient calendar normalizes overflow, so
 * (2023, 12) reads back as January 2024 and matches a date in that month.
 */
fun Date.areMonthAndYearSame(year: Int, month: Int): Boolean {
  val calendar = Calendar.getInstance().apply {
    set(year, month, 1)
  }

  val thisMonth = calendar.get(Calendar.MONTH)
  val thisYear = calendar.get(Calendar.YEAR)

  calendar.time = this

  val checkMonth = calendar.get(Calendar.MONTH)
  val checkYear = calendar.get(Calendar.YEAR)

  return thisMonth == checkMonth && thisYear == checkYear
}

fun Date.areMonthAndYearSame(other: Date): Boolean {
  val calendar = Calendar.getInstance().apply {
    time = this@areMonthAndYearSame
  }

  val thisMonth = calendar.get(Calendar.MONTH)
  val thisYear = calendar.get(Calendar.YEAR)

  calendar.time = other

  val checkMonth = calendar.get(Calendar.MONTH)
  val checkYear = calendar.get(Calendar.YEAR)

  return thisMonth == checkMonth && thisYear == checkYear
}

/**
 * Only MONTH is compared, so January 2023 and January 2024 match.
 */
fun Date.isMonthSame(other: Date): Boolean {
  val calendar = Calendar.getInstance().apply {
    time = this@isMonthSame
  }

  val thisMonth = calendar.get(Calendar.MONTH)

  calendar.time = other

  val checkMonth = calendar.get(Calendar.MONTH)

  return thisMonth == checkMonth
}

fun Date.isYearSame(other: Date): Boolean {
  val calendar = Calendar.getInstance().apply {
    time = this@isYearSame
  }

  val thisYear = calendar.get(Calendar.YEAR)

  calendar.time = other

  val checkYear = calendar.get(Calendar.YEAR)

  return thisYear == checkYear
}

/**
 * Matches when both dates format to the same year, month and day in the default zone.
 */
fun Date.isDaySame(other: Date): Boolean {
  return this.formatToString("yyyyMMdd") == other.formatToString("yyyyMMdd")
}

/**
 * Subtracting from DAY_OF_MONTH rolls across month and year bounds, so 1 March becomes the last
 * day of February; the time of day is kept.
 */
fun Date.yesterday(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.DAY_OF_MONTH, -1)
    return cal.time
}

/**
 * Returns the day-of-month of the following day, so 31 January gives 1.
 */
fun Date.getNextDayNumber(): Int {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.DAY_OF_MONTH, 1)
    return cal.get(Calendar.DAY_OF_MONTH)
}

fun Date.getStartDateInMonth(): Date {
  val cal = Calendar.getInstance()
  cal.time = this
  return cal.getStartDateInMonth()
}

fun Date.getEndDateInMonth(): Date {
  val cal = Calendar.getInstance()
  cal.time = this
  return cal.getEndDateInMonth()
}

fun Date.getNextDate(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.DAY_OF_MONTH, 1)
    return cal.time
}

/**
 * A new formatter is built on each call, using the default locale and time zone.
 */
fun Date.formatToString(pattern: String = RFC_PATTERN): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Whole 24-hour periods are truncated, then one is added when end's clock time is earlier than
 * start's. From 10 Jan 22:00 to 11 Jan 08:00, the 10 hours give 0; end's 08:00 is before 22:00, so
 * the result is 1.
 */
fun Date.numberOfDaysBetween(date: Date): Int {
    val start = if (this < date) this else date
    val end = if (this > date) this else date

    val days = TimeUnit.DAYS.convert(end.time - start.time, TimeUnit.MILLISECONDS).toInt()

    return if (start != end && start.getTimeDifferenceOf(end) < 0) days + 1 else days
}

fun max(date1: Date, date2: Date): Date {
    return if (date1 > date2) date1 else date2
}

fun min(date1: Date, date2: Date): Date {
    return if (date1 < date2) date1 else date2
}

/**
 * Moves endDate's time of day onto this date; the result is negative when endDate's clock time is
 * earlier than this one's.
 */
private fun Date.getTimeDifferenceOf(endDate: Date): Long {
    val startCal = Calendar.getInstance()
    startCal.time = this

    val endCal = Calendar.getInstance()
    endCal.time = endDate
    endCal.set(Calendar.DAY_OF_MONTH, startCal.get(Calendar.DAY_OF_MONTH))
    endCal.set(Calendar.MONTH, startCal.get(Calendar.MONTH))
    endCal.set(Calendar.YEAR, startCal.get(Calendar.YEAR))

    return endCal.timeInMillis - startCal.timeInMillis
}

/**
 * Integer division truncates toward zero, dropping the milliseconds.
 */
val Date.timeInSeconds: Long
    get() = this.time / 1000

/**
 * Parses in the given time zone, and a ParseException yields null instead of propagating.
 */
fun String.toDate(
    pattern: String = RFC_PATTERN, timeZone: TimeZone = TimeZone.getDefault()
): Date? {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    formatter.timeZone = timeZone
    var date: Date? = null
    try {
        date = formatter.parse(this)
    } catch (e: ParseException) {
        // unparsable input yields null
    }

    return date
}
