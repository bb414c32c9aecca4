/*
 * Adds a date column to an event row: the start day's number above its short weekday name. The
 * column is highlighted when the event starts today and dimmed when that day has passed. The event
 * data and the alpha values come from the wrapped CalendarEventViewModel.
 */
package to.go.bratanix.calendar

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan

import java.util.Date

import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.CalendarEventType
import to.go.ralrazo.poko.eventType
import to.go.bratanix.R

class CalendarEventWithDateViewModel(val calendarEventViewModel: CalendarEventViewModel, val monthString : String?) {

    private val event: CalendarEvent = calendarEventViewModel.event
    private val date: Date = event.startTime
    /**
     * This is true only for NORMAL events, as given by eventType.
     */
    val isEventOnDate = event.eventType == CalendarEventType.NORMAL
    val isDateToday = CalendarUtils.isDaySame(date, Date(System.currentTimeMillis()))
    val dateTextColor = if (isDateToday) R.color.white else R.color.text_color_primary_variant
    val backgroundDrawable =
        if (isDateToday) R.drawable.background_circle_highlight else R.drawable.background_circle_normal
    /**
     * Builds two lines: the day of month in 16dp text and the weekday in 10dp text.
     * SPAN_INCLUSIVE_EXCLUSIVE keeps the sizes from spreading to text appended after each span.
     */
    val dateString = SpannableStringBuilder()
        .append(
            CalendarUtils.getDayOfMonth(date).toString(),
            AbsoluteSizeSpan(16, /*dp*/true),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        .append("\n")
        .append(CalendarUtils.getShortDayOfWeek(date), AbsoluteSizeSpan(10, /*dp*/true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    /**
     * This checks the start day, not the end time used by calendarEventViewModel.alpha. A date
     * that started earlier today therefore stays at full opacity.
     */
    fun getDateAlpha(): Int =
        Date().let { now ->
            if (CalendarUtils.isDaySame(date, now) || date.after(now)) calendarEventViewModel.upcomingEventsAlpha else calendarEventViewModel.pastEventsAlpha
        }
}
