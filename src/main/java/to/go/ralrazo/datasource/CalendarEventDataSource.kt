/*
 * Pages calendar events for a fixed set of calendar ids in whole-month windows, keyed by event
 * start time. The first load spans the months around the fixed start date. Each later load extends
 * the list forward or backward from the key of the boundary item, which getKey supplies. Every
 * window is fetched through CalendarService.getAndFetchEvents, and an empty id list skips the
 * service and delivers an empty page.
 */
package to.go.ralrazo.datasource

import androidx.paging.ItemKeyedDataSource
import to.go.ralrazo.CalendarService
import to.go.ralrazo.poko.CalendarEvent
import to.talk.commons.extensions.getEndDateInMonth
import to.talk.commons.extensions.getStartDateInMonth
import to.talk.logging.LoggerFactory
import java.util.Calendar
import java.util.Date

/**
 * startDate anchors only loadInitial; later pages take their ranges from item keys.
 */
class CalendarEventDataSource(private val calendarService: CalendarService, private val calendarIds: List<String>, private val startDate: Date)
    : ItemKeyedDataSource<Date, CalendarEvent>() {
    private val logger = LoggerFactory.getLogger(this, "CalendarEventDataSource");

    override fun loadInitial(params: LoadInitialParams<Date>, callback: LoadInitialCallback<CalendarEvent>) {
        // A logging failure that surfaces as AssertionError is logged as an error instead of
        // aborting the load.
        try {
            logger.debug("initialKey ${params.requestedInitialKey}, currentDate - $startDate");
        } catch (e: AssertionError) {
            logger.error(e)
        }

        // Initial page covers two months before and after the start date
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = startDate

        currentCalendar.add(Calendar.MONTH, -2)
        val startDate = currentCalendar.getStartDateInMonth()

        // The local startDate shadows the property, so the calendar is reset to the original
        // anchor before stepping forward; otherwise the end would be counted from the month
        // already moved back.
        currentCalendar.time = this.startDate
        currentCalendar.add(Calendar.MONTH, 2)
        // With an anchor of 15 March, the window runs from the January date given by
        // getStartDateInMonth to the May date given by getEndDateInMonth.
        val endDate = currentCalendar.getEndDateInMonth()

        try {
            logger.debug("Fetching events in the range: $startDate, endDate - $endDate")
        } catch (e: AssertionError) {
            logger.error(e)
        }
        val calendarEvents =
            if (calendarIds.isEmpty()) emptyList() else calendarService.getAndFetchEvents(calendarIds, startDate, endDate)
        logger.debug("Number of events fetched in initial: ${calendarEvents.size}")
        // Only the list is passed, with no position or total count.
        callback.onResult(calendarEvents)
    }

    override fun loadAfter(params: LoadParams<Date>, callback: LoadCallback<CalendarEvent>) {
        val date = params.key
        try {
            logger.debug("loadAfter: $date")
        } catch (e: AssertionError) {
            logger.error(e)
        }
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = date

        // The calendar moves cumulatively: one month forward for the start, then two more for the
        // end, so a key in March yields April's start through June's end.
        currentCalendar.add(Calendar.MONTH, 1)
        val startDate = currentCalendar.getStartDateInMonth()

        currentCalendar.add(Calendar.MONTH, 2)
        val endDate = currentCalendar.getEndDateInMonth()

        val calendarEvents =
            if (calendarIds.isEmpty()) emptyList() else calendarService.getAndFetchEvents(calendarIds, startDate, endDate)
        logger.debug("Number of events fetched in after: ${calendarEvents.size}")
        callback.onResult(calendarEvents)
    }

    override fun loadBefore(params: LoadParams<Date>, callback: LoadCallback<CalendarEvent>) {
        val date = params.key
        try {
            logger.debug("loadBefore: $date")
        } catch (e: AssertionError) {
            logger.error(e)
        }
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = date;
        // This mirrors loadAfter: a key in March gives February's end, then two more months back
        // give December's start.
        currentCalendar.add(Calendar.MONTH, -1)
        val endDate = currentCalendar.getEndDateInMonth()

        currentCalendar.add(Calendar.MONTH, -2)
        val startDate = currentCalendar.getStartDateInMonth()

        val calendarEvents =
            if (calendarIds.isEmpty()) emptyList() else calendarService.getAndFetchEvents(calendarIds, startDate, endDate)
        logger.debug("Number of events fetched in before: ${calendarEvents.size}")
        callback.onResult(calendarEvents)

    }

    /**
     * The paging library passes this key to loadAfter for the last item and to loadBefore for the
     * first item.
     */
    override fun getKey(item: CalendarEvent): Date {
        return item.startTime
    }


}
