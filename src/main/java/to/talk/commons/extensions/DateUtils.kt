/*
 * Builds month bounds and display strings on top of the Date and Calendar extensions, using a
 * default-zone Calendar for each call.
 */
package to.talk.commons.extensions

import java.util.Calendar
import kotlin.apply
import java.util.Date
import java.util.concurrent.TimeUnit

object DateUtils {

  fun getStartDateInMonth(year: Int, month: Int): Date {
    val cal = Calendar.getInstance().apply {
      set(year, month, getActualMinimum(Calendar.DAY_OF_MONTH))
    }
    cal.setTimeToBeginningOfDay()
    return cal.time
  }

  /**
   * Day 1 is set first so that getActualMaximum measures the target month. Otherwise a current day
   * of 31 could roll February into March.
   */
  fun getEndDateInMonth(year: Int, month: Int): Date {
    val cal = Calendar.getInstance().apply {
      set(year, month, 1)
      set(year, month, getActualMaximum(Calendar.DAY_OF_MONTH))
    }
    cal.setTimeToEndOfDay()
    return cal.time
  }

  fun getDateString(startDate: Date, endDate: Date): String {
    return startDate.formatToString("EEEE dd MMM yyyy, hh:mm a") +
      " - \n${endDate.formatToString("EEEE dd MMM yyyy, hh:mm a")}"
  }

  fun getTimeString(startTime: Date, endTime: Date): String {
    return startTime.formatToString("h:mm a") + " - " +
      endTime.formatToString("h:mm a")
  }

  /**
   * A span under 24 hours shows start and end; a longer one shows only the start time.
   */
  fun getTimeStringForNotification(startTime: Date, endTime: Date): String {
    val diff = endTime.time - startTime.time
    if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) < 1) {
      return getTimeString(startTime, endTime)
    }
    return startTime.formatToString("h:mm a")
  }

  /**
   * Returns whole days left, truncated, so 36 hours gives 1; returns 0 once the end has passed.
   */
  fun getDaysRemaining(endTime: Long, timeUnit: TimeUnit): Long {
    val now = System.currentTimeMillis()
    val endMillis = TimeUnit.MILLISECONDS.convert(endTime, timeUnit)
    return if (endMillis <= now) {
      0
    } else {
      TimeUnit.DAYS.convert(endMillis - now, TimeUnit.MILLISECONDS)
    }
  }

}
