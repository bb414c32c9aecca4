/*
 * Holds the calendar screen's state: the selected calendar ids, the title of the shown month, the
 * expanded flag and an observable LiveData of paged events. Each change of selection or start date
 * builds a new CalendarEventDataSourceFactory from a copy of the ids and the start date, destroys
 * the old one and sets the new LiveData on pagedList. The view supplies the first and last visible
 * event times through fetcher lambdas, which feed both the data source and a two-month sync
 * window. Rx subscriptions go into one CompositeDisposable that is cleared when the ViewModel is
 * cleared.
 */
package to.go.bratanix.calendar

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Date
import javax.inject.Inject
import to.go.ralrazo.CalendarService
import to.go.ralrazo.datasource.CalendarEventDataSourceFactory
import to.go.ralrazo.poko.CalendarEvent
import to.go.db.CalendarDatabase
import to.go.quanevio.calendar.entity.Calendar
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class CalendarFragmentViewModel @Inject constructor(
    private val calendarDatabase: CalendarDatabase,
    private val calendarService: CalendarService
) : ViewModel() {

    /**
     * Set by the view; read for the sync start date and handed to each new data source factory as
     * its start date fetcher.
     */
    var firstVisibleEventTimeFetcher: (() -> Date?)? = null

    var lastVisibleEventTimeFetcher: (() -> Date?)? = null

    /**
     * Kept here so factories built later receive the same updater, not only the current one.
     */
    private var scrollToDateUpdater: ((Date) -> Unit)? = null
    val calendars: LiveData<List<Calendar>> = MutableLiveData<List<Calendar>>()

    val pagedList: ObservableField<LiveData<PagedList<CalendarEvent>>> = ObservableField()

    /**
     * Factories and syncs get a toList copy of these ids, so later changes reach them only on the
     * next rebuild or sync.
     */
    private val selectedCalendarsIds = mutableSetOf<String>()
    val calendarTitle: ObservableField<String> = ObservableField("")
    val calendarExpended: ObservableBoolean = ObservableBoolean(false)

    private var dataSource: CalendarEventDataSourceFactory? = null
    private val compositeDisposable = CompositeDisposable()
    private var initialStartDate = Date()
    val isAnyCalendarSelected = ObservableBoolean(true)

    init {
        val selectedDate = CalendarDay.today()
        setCurrentMonth(selectedDate)
        // postValue lets the Rx callback deliver calendars from any thread; errors are only
        // logged.
        val disposable = calendarService.getCalendars()
            .subscribe({ (calendars as MutableLiveData).postValue(it) },
                { logger.debug("Error getting calendars from database") })
        disposable.addTo(compositeDisposable)
    }

    // Function Called externally to load events on particular date
    fun gotoDate(date: Date) {
        try {
            logger.debug("Trying to navigate to date $date")
        } catch (e: AssertionError) {
            logger.error(e)
        }
        // The new date reaches the list only through the factory rebuilt in updatePagedList.
        initialStartDate = date
        updatePagedList()
    }

    fun addToSelectedCalendars(calendar: Calendar) {
        logger.debug("Adding calendar $calendar to the selected calendars")
        selectedCalendarsIds.add(calendar.id)
        // Persists the choice, but the paged list is not rebuilt here; it changes when
        // updateCalendars runs.
        calendarService.selectOrDeselectCalendar(calendar.id, true)
        checkCalendarSelected()
    }

    fun removeFromSelectedCalendars(calendar: Calendar) {
        logger.debug("Removing calendar $calendar to the selected calendars")
        selectedCalendarsIds.remove(calendar.id)
        calendarService.selectOrDeselectCalendar(calendar.id, false)
        checkCalendarSelected()
    }

    private fun updatePagedList() {
        pagedList.set(getPagedListForCalendars())
    }

    private fun getPagedListForCalendars(): LiveData<PagedList<CalendarEvent>> {
        // Pass the id of calendar(s) to CalendarDataSource that needs to be fetched
        return getLivePagedListBuilder().build()
    }

    private fun getLivePagedListBuilder(): LivePagedListBuilder<Date, CalendarEvent> {
        // The previous factory is destroyed before being replaced, so only one is alive at a time.
        dataSource?.destroy()
        dataSource = CalendarEventDataSourceFactory(calendarService, calendarDatabase, selectedCalendarsIds.toList(), initialStartDate)
            .apply { setStartDateFetcher(firstVisibleEventTimeFetcher) }
        dataSource?.setScrollToDateUpdater(scrollToDateUpdater)
        // With PAGE_SIZE 20, the first load and each later page ask for 20 events, and the next
        // page is requested once the view is within 2 items of the loaded end; placeholders are
        // off.
        return LivePagedListBuilder<Date, CalendarEvent>(dataSource!!, PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setPrefetchDistance(PRE_FETCH_DISTANCE).build())
    }

    fun toggleCalenderVisibility() {
        calendarExpended.set(!calendarExpended.get())
    }

    fun setCurrentMonth(date: CalendarDay) {
        calendarTitle.set(titleDateFormat.format(date).toString())
    }

    fun hideCalendar() {
        calendarExpended.set(false)
    }

    fun updateCalendars(calendars: List<Calendar>) {
        selectedCalendarsIds.clear()
        // An empty list, or one with none marked selected, leaves the set empty and
        // isAnyCalendarSelected turns false.
        if (calendars.isNotEmpty())
            selectedCalendarsIds.addAll(calendars.filter { it.selected }.map { it.id })

        pagedList.set(getPagedListForCalendars())
        checkCalendarSelected()
    }

    private fun checkCalendarSelected() {
        isAnyCalendarSelected.set(selectedCalendarsIds.isNotEmpty())
    }

    fun refreshCalendarsAndEvents() {
        // Events are synced only after the calendar store update completes; on failure the error
        // is logged and no sync runs.
        val disposable = calendarService.fetchCalendarsAndUpdateStore().subscribe(
            // onUpdateComplete
            {
                // Refresh Events as the calendars have been updated
                syncEventsForCalendars()
            },
            // onFailure
            { e ->
                logger.debug("refreshCalendarsAndEvents failed", e)

            }
        )
        disposable.addTo(compositeDisposable)
    }

    fun syncEventsForCalendars() {
        val startDate = getStartDateForSync()
        val endDate = getEndDateForSync()
        // Nothing is synced until both fetchers are set and each returns a date.
        if (startDate == null || endDate == null) return
        calendarService.syncEventsForCalendars(
            selectedCalendarsIds.toList(),
            startDate,
            endDate
        )
    }

    // Sync range runs from two months before the first visible event to two months after the last one
    fun getStartDateForSync(): Date? {
        val startDate = firstVisibleEventTimeFetcher?.invoke() ?: return null
        val calendar = java.util.Calendar.getInstance()
        calendar.time = startDate
        // Calendar.add moves back two months and clamps the day to that month's length, so day 30
        // of April gives the last day of February.
        calendar.add(java.util.Calendar.MONTH, -2)
        return calendar.time
    }

    fun getEndDateForSync(): Date? {
        val endDate = lastVisibleEventTimeFetcher?.invoke() ?: return null
        val calendar = java.util.Calendar.getInstance()
        calendar.time = endDate
        calendar.add(java.util.Calendar.MONTH, 2)
        return calendar.time
    }

    fun setScrollToDateUpdater(scrollToDateUpdater: ((Date) -> Unit)?) {
        this.scrollToDateUpdater = scrollToDateUpdater
        // Also forwarded to the live factory, so the change applies without a rebuild.
        dataSource?.setScrollToDateUpdater(scrollToDateUpdater)
    }

    fun setStartDateFetcher(startDateFetcher: (() -> Date?)?) {
        // Only the current factory gets this fetcher; it is not stored, so a rebuilt factory takes
        // firstVisibleEventTimeFetcher instead.
        dataSource?.setStartDateFetcher(startDateFetcher)
    }


    fun updateTimeZoneIfRequired() {
        calendarService.updateTimeZoneIfRequired()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(CalendarFragmentViewModel::class.java, "calendar")
        private val titleDateFormat = DateFormatTitleFormatter()

        private const val PAGE_SIZE: Int = 20
        /**
         * Integer division: 20 / 10 = 2.
         */
        private const val PRE_FETCH_DISTANCE = PAGE_SIZE / 10
    }
}
