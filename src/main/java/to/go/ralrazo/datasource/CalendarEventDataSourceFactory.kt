/*
 * Builds CalendarEventDataSource instances for the paging library and rebuilds them whenever the
 * CalendarEvent table changes. Each create() picks a start date and reports it to the scroll
 * callback. It then attaches a one-shot Room invalidation observer that invalidates that source,
 * and publishes the source in sourceLiveData. Invalidation makes the paging library call create()
 * again, which anchors the new window at the date the start-date fetcher returns. destroy() stops
 * later observers from being attached and detaches the latest one.
 */
package to.go.ralrazo.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.room.InvalidationTracker
import to.go.ralrazo.CalendarService
import to.go.ralrazo.poko.CalendarEvent
import to.go.db.CalendarDatabase
import to.talk.logging.LoggerFactory
import java.util.Date

class CalendarEventDataSourceFactory(
    private val calendarService: CalendarService,
    private val calendarDatabase: CalendarDatabase,
    private val calendarIds: List<String>,
    private val initialDate: Date
) : DataSource.Factory<Date, CalendarEvent>() {
    private val logger = LoggerFactory.getLogger(this, "calendar")
    private val sourceLiveData = MutableLiveData<CalendarEventDataSource>()
    /**
     * Consulted only from the second create() on; if it is unset or returns null, initialDate is
     * used.
     */
    private var startDateFetcher: (() -> Date?)? = null
    private var shouldStartFromInitialDate = true
    private var scrollToDateUpdater: ((Date) -> Unit)? = null


    @Volatile
    private var invalidateObserver: InvalidationTracker.Observer? = null
    @Volatile
    private var destroyed = false

    override fun create(): DataSource<Date, CalendarEvent> {
        val startDate = getStartDate()
        try {
            logger.debug("Creating datasource with calendarIds: $calendarIds and startDate: $startDate")
        } catch (e: AssertionError) {
            logger.error(e)
        }
        // The chosen start date is reported before the source that uses it is built.
        scrollToDateUpdater?.invoke(startDate)
        val calendarEventDataSource = CalendarEventDataSource(calendarService, calendarIds, startDate)
        // Invalidate the data source once when the CalendarEvent table changes
        invalidateObserver = object : InvalidationTracker.Observer("CalendarEvent") {
            override fun onInvalidated(tables: Set<String>) {
                // The observer removes itself so each source is invalidated once; the replacement
                // built by the next create() registers its own.
                calendarDatabase.invalidationTracker.removeObserver(this)
                logger.debug("Change in CalendarEvent table data. Invalidated datasource")
                calendarEventDataSource.invalidate()
            }
        }
        // The field holds only the newest observer, so destroy() can remove just that one.
        if (!destroyed) calendarDatabase.invalidationTracker.addObserver(invalidateObserver as InvalidationTracker.Observer)
        logger.debug("Attached invalidation observer")
        // postValue allows create() to run off the main thread.
        sourceLiveData.postValue(calendarEventDataSource)
        return calendarEventDataSource
    }

    private fun getStartDate() = run {
        val retDate = if (!shouldStartFromInitialDate) {
            startDateFetcher?.invoke() ?: initialDate
        } else {
            initialDate
        }
        // For example, the first create() always uses initialDate, and a second create() whose
        // fetcher returns null also falls back to initialDate.
        shouldStartFromInitialDate = false
        retDate
    }

    fun setStartDateFetcher(startDateFetcher: (() -> Date?)?) {
        this.startDateFetcher = startDateFetcher
    }

    fun setScrollToDateUpdater(scrollToDateUpdater: ((Date) -> Unit)?) {
        this.scrollToDateUpdater = scrollToDateUpdater
    }

    fun destroy() {
        destroyed = true
        logger.debug("destroying datasourcefactory")
        invalidateObserver?.let {
            calendarDatabase.invalidationTracker.removeObserver(it)
        }
    }
}
