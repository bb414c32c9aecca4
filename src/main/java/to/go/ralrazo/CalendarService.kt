/*
 * Keeps a local cache of calendar events in step with a remote calendar API and turns the cached
 * rows into a day-by-day display list. `getAndFetchEvents` starts a per-calendar, per-month
 * network sync (`syncEventsForCalendars` → `syncEventsForCalendar` → `fetchEvents` →
 * `fetchEventsInternal`) whose results reach the DAO later on the io scheduler. It then reads the
 * DAO month by month, splits multi-day events into one copy per day, adds placeholders for today
 * and for empty months, and flags each event that opens a day or a month. Two concurrent maps from
 * calendar id to colour and to role are shared across threads and filled from the repository's
 * calendar stream. The write methods (RSVP, add, delete, update) call the API first and change the
 * DAO only after it succeeds.
 */
package to.go.ralrazo

import android.graphics.Color
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import retrofit2.HttpException
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.CalendarEventResponse
import to.go.ralrazo.poko.CalendarEventType
import to.go.ralrazo.poko.EventInfo
import to.go.ralrazo.poko.EventResponse
import to.go.ralrazo.poko.EventsInRange
import to.go.ralrazo.poko.Location
import to.go.ralrazo.poko.Role
import to.go.synetra.scope.SessionScope
import to.go.db.dao.CalendarEventDao
import to.go.quanevio.calendar.entity.Calendar
import to.go.torvonex.scheduler.ExponentialBackOffRetrial
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial
import to.talk.commons.extensions.DateUtils
import to.talk.commons.extensions.areDayAndMonthSame
import to.talk.commons.extensions.areMonthAndYearSame
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.getNextDate
import to.talk.commons.extensions.getNextDayNumber
import to.talk.commons.extensions.isDaySame
import to.talk.commons.extensions.isMonthSame
import to.talk.commons.extensions.max
import to.talk.commons.extensions.min
import to.talk.commons.extensions.numberOfDaysBetween
import to.talk.logging.LoggerFactory

@SessionScope
class CalendarService @Inject constructor(
    private val calendarApi: CalendarApi,
    private val calendarEventDao: CalendarEventDao,
    private val calendarStore: CalendarStore,
    private val calendarRepository: CalendarRepository,
    private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrial.Factory
) {

    // Filled on the io thread and read on the main and paging threads.
    private val calendarIdToBgColorMap: MutableMap<String, String> = ConcurrentHashMap()
    /**
     * Read only through `getRole`. Each value is `Role.getRole` applied to the calendar's stored
     * role string.
     */
    private val calendarRoleMap: MutableMap<String, Role> = ConcurrentHashMap()

    /**
     * None of these startup jobs is awaited. Until `getCalendars` emits, `getRole` returns
     * `UNKNOWN` and the colour map is empty unless `getAndFetchEvents` has filled it. Each later
     * emission overwrites entries but never removes them.
     */
    init {
        // Its errors reach this logger only after the retry policy in
        // `fetchCalendarsAndUpdateStore` gives up.
        fetchCalendarsAndUpdateStore()
            .subscribe(
                { logger.debug("Fetch calendars and update successful") },
                { e -> logger.debug("Error in fetching calendars", e) }
            )
        // Runs at construction so that events cached under another device timezone are dropped,
        // though the reads that follow do not wait for it.
        updateTimeZoneIfRequired()
        // This subscription stays open for the life of the instance, so every new calendar list
        // from the repository refreshes both maps.
        calendarRepository.getCalendars()
            .subscribeOn(Schedulers.io())
            .subscribe({ calendars ->
                calendars.forEach {
                    // The colour is kept as the raw string and parsed only when
                    // `addEventsBasedOnSpan` assigns it to an event.
                    calendarIdToBgColorMap[it.id] = it.bgColor
                    calendarRoleMap[it.id] = Role.getRole(it.role)
                }
            }, { e -> logger.error("Error getting calendars", e) })
    }

    /**
     * This is the same repository stream that feeds the colour and role maps in `init`.
     */
    fun getCalendars(): Flowable<List<Calendar>> {
        return calendarRepository.getCalendars()
    }

    /**
     * Compares the device's default timezone id with the one last stored. On a mismatch it clears
     * the store and every cached event. The new id is saved only after both deletions succeed, so
     * if either throws, the old id stays and the next call tries the clearing again. The work runs
     * on the io scheduler, and callers get no signal when it finishes.
     */
    fun updateTimeZoneIfRequired() {
        Completable.create {
            val currentTimeZoneId = java.util.Calendar.getInstance().timeZone.id
            logger.debug("Current timezone: $currentTimeZoneId and timeZone in store: ${calendarStore.timeZoneId})")
            if (currentTimeZoneId != calendarStore.timeZoneId) {
                logger.debug("Timezone does not match, Clearing data")
                calendarStore.clearAll()
                calendarEventDao.deleteAllCalendarEvents()
                calendarStore.timeZoneId = currentTimeZoneId
            }
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribe({
                logger.debug("Update timezone successful")
            }, { e -> logger.error("Update timezone error", e) })
    }

    /**
     * Ids whose calendars have not arrived through the `init` subscription yet give `UNKNOWN`.
     */
    fun getRole(calendarId: String): Role {
        return calendarRoleMap[calendarId] ?: Role.UNKNOWN
    }

    /**
     * Checks the cache first: it emits every stored row matching the id, calendar and start time.
     * Only when there is none does it ask the API for that one occurrence, convert it and emit it.
     * An event that the API marks as deleted is still emitted to the caller, just not stored.
     */
    fun getEventForId(
        eventId: String,
        calendarId: String,
        startTime: Date
    ): Observable<CalendarEvent> {
        val startTimeStr = startTime.formatToString()
        return calendarEventDao.getEventForId(eventId, calendarId, startTime).toObservable()
            .subscribeOn(Schedulers.io())
            .flatMap { events ->
                logger.debug("Inside getEvents $events")
                if (events.isEmpty()) {
                    calendarApi.fetchEvent(calendarId, eventId, startTimeStr)
                        .map { CalendarEvent.create(it) }
                        .doOnNext { calendarEvent ->
                            if (!calendarEvent.deleted) {
                                // Because deleted events are not cached, every later call for the
                                // same occurrence goes back to the API.
                                calendarEventDao.insertCalendarEvents(listOf(calendarEvent))
                            }
                        }.doOnError { error ->
                            logger.debug("Received error while fetching events for eventId - $eventId"
                                    + " and calendarId - $calendarId. $error")
                        }
                } else {
                    Observable.fromIterable(events)
                }
            }
    }

    /**
     * The sync only subscribes. Its database insert runs later on the io scheduler, so the read
     * below may not include the events being fetched now. Colours the `init` subscription has not
     * loaded yet are read here from the stored calendars.
     */
    fun getAndFetchEvents(calendarIds: List<String>, startDate: Date, endDate: Date): List<CalendarEvent> {
        // `containsAll` on an empty id list is true, so the synchronous repository read happens
        // only when some requested calendar has no colour yet.
        if (!calendarIdToBgColorMap.keys.containsAll(calendarIds)) {
            calendarRepository.getCalendarsSync().forEach { calendarIdToBgColorMap[it.id] = it.bgColor }
        }
        syncEventsForCalendars(calendarIds, startDate, endDate)
        val events = getEventsAndAddTodayPlaceholder(calendarIds, startDate, endDate)

        return events
            .mapIndexed { i, event ->
                if (i == 0 || !event.startTime.isMonthSame(events[i - 1].startTime)) {
                    event.isFirstEventOfMonth = true
                }
                if (i == 0 || !event.startTime.isDaySame(events[i - 1].startTime)) {
                    event.isFirstEventOfDay = true
                }
                event
            }
    }

    /**
     * Precondition: `calendarIds` must not be empty whenever a placeholder is needed, because each
     * placeholder is attributed to `calendarIds[0]`.
     */
    private fun getEventsAndAddTodayPlaceholder(
        calendarIds: List<String>,
        startDate: Date,
        endDate: Date
    ): List<CalendarEvent> {
        val today = Date()
        val events = mutableListOf<CalendarEvent>()
        // One DAO query per month keeps the span expansion clipped to each month's bounds. An
        // event crossing a month boundary therefore yields its days in each month's pass.
        val yearMonthList = getYearMonthsInRange(startDate, endDate)
        val eventsInYearMonthRange = yearMonthList
            .map {
                val endDateInMonth = DateUtils.getEndDateInMonth(it.year, it.month)
                val startDateInMonth = DateUtils.getStartDateInMonth(it.year, it.month)
                calendarEventDao.getEvents(calendarIds, startDateInMonth, endDateInMonth)
            }

        eventsInYearMonthRange
            .forEachIndexed { index, calendarEvents ->
                if (calendarEvents.isNotEmpty()) {
                    addEventsBasedOnSpan(
                        events,
                        calendarEvents,
                        DateUtils.getStartDateInMonth(yearMonthList[index].year, yearMonthList[index].month),
                        DateUtils.getEndDateInMonth(yearMonthList[index].year, yearMonthList[index].month)
                    )
                    // The check scans the whole accumulated list, so an event from any earlier
                    // processed month that shares today's day and month also suppresses the
                    // placeholder.
                    if (today.areMonthAndYearSame(yearMonthList[index].year, yearMonthList[index].month)
                        && !events.any { calendarEvent -> today.areDayAndMonthSame(calendarEvent.startTime) }
                    ) {
                        events.add(getPlaceholderEventForNoEventOnDay(calendarIds[0], today))
                    }
                } else {
                    // This local value shadows the `endDate` parameter inside this branch.
                    val endDate = DateUtils.getEndDateInMonth(yearMonthList[index].year, yearMonthList[index].month)
                    if (today.areMonthAndYearSame(yearMonthList[index].year, yearMonthList[index].month)) {
                        events.add(getPlaceholderEventForNoEventOnDay(calendarIds[0], today))
                        // On the last day of the month there is no later day left for the in-month
                        // placeholder, which would otherwise be dated tomorrow.
                        if (!today.isDaySame(endDate)) {
                            events.add(
                                getPlaceholderEventForNoEventInMonth(
                                    calendarIds[0],
                                    yearMonthList[index].year,
                                    yearMonthList[index].month
                                )
                            )
                        }
                    }
                    // In today's month the today placeholder already starts in this month, so this
                    // adds nothing there. In any other empty month it adds one placeholder dated
                    // on the first day.
                    if (!events.any { endDate.areMonthAndYearSame(it.startTime) }) {
                        events.add(
                            getPlaceholderEventForNoEventInMonth(
                                calendarIds[0],
                                yearMonthList[index].year,
                                yearMonthList[index].month
                            )
                        )
                    }
                }
            }
        // The placeholders are appended out of order, so this final sort is what places them among
        // the real events.
        return events.sortedBy { it.startTime }
    }

    /**
     * Appends `source` to `target`, giving every event its calendar colour. An event whose start
     * and end fall on different days becomes one copy per day within the range. Example: if
     * `numberOfDaysBetween(Jan 30, Feb 2)` is 3 and the range is February, then `spanCount` is 4
     * and the first emitted day is Feb 1 with `spanIndex` 3. `till` is 4, so two copies (Feb 1 and
     * Feb 2) are added. Only the copy with index 3 is marked all-day.
     */
    private fun addEventsBasedOnSpan(
        target: MutableList<CalendarEvent>,
        source: List<CalendarEvent>,
        rangeStartDate: Date,
        rangeEndDate: Date
    ) {
        source.forEach { calendarEvent ->
            val totalDays = calendarEvent.startTime.numberOfDaysBetween(calendarEvent.endTime)
            if (totalDays > 0) {
                // The first copy is dated at the later of the event start and the range start,
                // which clips the days before the month.
                var date = max(calendarEvent.startTime, rangeStartDate)
                val spanCount = totalDays + 1
                // `spanIndex` is the 1-based position of the first emitted day within the whole
                // span, not within the range.
                var spanIndex = if (calendarEvent.startTime.after(rangeStartDate)) 1 else {
                    calendarEvent.startTime.numberOfDaysBetween(
                        rangeStartDate
                    ) + 1
                }
                // `till` is inclusive, so the loop emits one copy for each day from the clipped
                // start to the clipped end.
                val till =
                    spanIndex + date.numberOfDaysBetween(
                        min(calendarEvent.endTime, rangeEndDate)
                    )
                (spanIndex..till).forEach { _ ->
                    // Days strictly between the first and the last day of the span
                    val rangeEvent = calendarEvent.copy(startTime = date, isAllDay = spanIndex in 2 until spanCount)
                    // Each copy's `startTime` is its own day, so the real start is kept
                    // separately.
                    rangeEvent.actualStartTime = calendarEvent.startTime
                    rangeEvent.spanCount = spanCount
                    rangeEvent.spanIndex = spanIndex
                    // Needs the calendar's colour, loaded by the `init` subscription or by
                    // `getAndFetchEvents`; a missing entry throws here. `Color.parseColor` throws on
                    // an unrecognised string.
                    val bgColorStr = calendarIdToBgColorMap[calendarEvent.calendarId]!!
                    rangeEvent.bgColor = Color.parseColor(bgColorStr)
                    target.add(rangeEvent)
                    spanIndex++
                    date = date.getNextDate()
                }
            } else {
                // Single-day events are not copied. The DAO object itself gets the colour and is
                // added.
                val bgColorStr = calendarIdToBgColorMap[calendarEvent.calendarId]!!
                calendarEvent.bgColor = Color.parseColor(bgColorStr)
                target.add(calendarEvent)
            }
        }
    }

    /**
     * Each calendar gets its own independent asynchronous sync, and this returns before any of
     * them finishes.
     */
    fun syncEventsForCalendars(calendarIds: List<String>, startDate: Date, endDate: Date) {
        logger.debug("sync events called for calendarIds = $calendarIds, startDate = $startDate, endDate = $endDate")
        calendarIds.forEach { calendarId ->
            syncEventsForCalendar(calendarId, startDate, endDate)
        }
    }

    /**
     * Merges one fetch per month, so all months are requested together, and `toList` waits for
     * every month and page. If any month's stream still ends in an error (for example, the retried
     * initial request after a 410), nothing is written and no token is saved. The sync tokens are
     * stored only after `insertEventsInDb` returns, so a throwing insert leaves the previous
     * tokens in place.
     */
    fun syncEventsForCalendar(calendarId: String, startDate: Date, endDate: Date) {
        val syncTokenMap = calendarStore.getCalendarEventSyncInfos(calendarId)
        val yearMonthList = getYearMonthsInRange(startDate, endDate)
        Observable.merge(yearMonthList.map { yearMonth ->
            fetchEvents(calendarId, yearMonth, syncTokenMap[yearMonth]).map { yearMonth to it }
        })
            .observeOn(Schedulers.io())
            .toList()
            .subscribe({ pairList ->
                insertEventsInDb(
                    calendarId,
                    pairList.map { (yearMonthRange, eventsResponse) ->
                        EventsInRange(
                            yearMonthRange.startTime,
                            yearMonthRange.endTime,
                            eventsResponse.calendarEventsResponse.map { CalendarEvent.create(it) }
                        )
                    }
                )
                pairList.forEach { (yearMonthRange, eventsResponse) ->
                    val syncToken = eventsResponse.syncToken
                    // A null token leaves whatever token was stored for that month unchanged. The
                    // fallback empty response from `fetchEvents` also has a null token.
                    if (syncToken != null) {
                        calendarStore.addToCalendarEventSyncInfos(calendarId, yearMonthRange, syncToken)
                    }
                }
                logger.debug("Events sync complete for calendarId = $calendarId, startDate = $startDate, endDate = $endDate")
            }, {
                logger.debug("Events sync failed for calendarId = $calendarId, startDate = $startDate, endDate = $endDate")
            })
    }

    /**
     * Steps a cursor from the start date one month at a time and collects each month while the end
     * date is strictly later than the cursor. Months follow `java.util.Calendar`'s zero-based
     * numbering. Example: Jan 1 to Mar 31 gives January, February and March; equal dates give an
     * empty list.
     */
    private fun getYearMonthsInRange(startDate: Date, endDate: Date): List<YearMonth> {
        val calStart = java.util.Calendar.getInstance()
        calStart.time = startDate

        val calEnd = java.util.Calendar.getInstance()
        calEnd.time = endDate

        val yearMonthList = mutableListOf<YearMonth>()
        while (calEnd.compareTo(calStart) > 0) {
            val year = calStart.get(java.util.Calendar.YEAR)
            val month = calStart.get(java.util.Calendar.MONTH)
            val yearMonth = YearMonth(year, month)

            yearMonthList.add(yearMonth)
            calStart.add(java.util.Calendar.MONTH, 1)
        }
        return yearMonthList
    }

    /**
     * Sends an incremental request when a sync token is stored for the month, and a full initial
     * request otherwise. A 410 means the token is no longer accepted: the token is dropped and the
     * month is fetched again from scratch. Any other error is turned into one empty response with
     * no tokens, so a single failing month does not fail the whole `toList` in
     * `syncEventsForCalendar`.
     */
    private fun fetchEvents(
        calendarId: String,
        yearMonth: YearMonth,
        syncToken: String?
    ): Observable<FetchEventsResponse> {
        val request = getFetchEventsRequest(yearMonth, syncToken)
        logger.debug("Fetching events for calendarId = $calendarId, yearMonth = $yearMonth with request = $request")
        return fetchEventsInternal(calendarId, request)
            .onErrorResumeNext { e: Throwable ->
                if (invalidTokenError(e)) {
                    calendarStore.clearToken(calendarId, yearMonth)
                    val newRequest = FetchEventsRequest.initialRequest(yearMonth)
                    logger.debug("Fetching events for calendarId = $calendarId, yearMonth = $yearMonth with request = $newRequest")
                    fetchEventsInternal(calendarId, newRequest)
                } else {
                    val calendarEventsResponse = emptyList<CalendarEventResponse>()
                    Observable.just(
                        FetchEventsResponse(
                            calendarEventsResponse,
                            null,
                            null
                        )
                    )
                }
            }
    }

    /**
     * Emits one response per page. `defer` rebuilds the call on every resubscription and reads the
     * current `fetchEventsRequest`. Each page token replaces the request, and `repeatUntil` keeps
     * going until a page arrives without one. A retry after an error also resubscribes with the
     * current request, so it repeats the failed page rather than the first. 410 errors skip the
     * backoff so that `fetchEvents` can handle them.
     */
    private fun fetchEventsInternal(
        calendarId: String,
        request: FetchEventsRequest
    ): Observable<FetchEventsResponse> {
        val completed = AtomicBoolean(false)
        var fetchEventsRequest: FetchEventsRequest = request
        // Keeps requesting pages until the response carries no page token
        return Observable.defer { calendarApi.getEvents(calendarId, fetchEventsRequest) }
            .doOnNext { response ->
                if (response.pageToken != null) {
                    fetchEventsRequest = FetchEventsRequest.pageRequest(pageToken = response.pageToken!!)
                } else {
                    completed.set(true)
                }
            }
            .repeatUntil { completed.get() }
            .retryWhen(ExponentialBackOffRetrial(1L, 2, predicate = { !invalidTokenError(it) }))
    }

    private fun invalidTokenError(e: Throwable): Boolean {
        // HTTP 410 is the only status treated as an expired sync token.
        return e is HttpException && e.code() == 410
    }

    private fun insertEventsInDb(calendarId: String, eventsInRangeList: List<EventsInRange>) {
        calendarEventDao.updateEvents(calendarId, eventsInRangeList)
    }

    /**
     * Dates the placeholder on the day from `getNextDayNumber` when the month is the current one,
     * and on the month's first day otherwise. It then sets the hour, minute, second and
     * millisecond fields to their minimums.
     */
    private fun getPlaceholderEventForNoEventInMonth(calendarId: String, year: Int, month: Int): CalendarEvent {
        val myCalendar = java.util.Calendar.getInstance()
        val today = Date()
        myCalendar.set(java.util.Calendar.YEAR, year)
        myCalendar.set(java.util.Calendar.MONTH, month)
        myCalendar.set(
            java.util.Calendar.DAY_OF_MONTH,
            if (today.areMonthAndYearSame(year, month)) today.getNextDayNumber() else myCalendar.getActualMinimum(
                java.util.Calendar.DAY_OF_MONTH
            )
        )
        myCalendar.set(java.util.Calendar.HOUR, myCalendar.getActualMinimum(java.util.Calendar.HOUR))
        myCalendar.set(java.util.Calendar.MINUTE, myCalendar.getActualMinimum(java.util.Calendar.MINUTE))
        myCalendar.set(java.util.Calendar.SECOND, myCalendar.getActualMinimum(java.util.Calendar.SECOND))
        myCalendar.set(java.util.Calendar.MILLISECOND, myCalendar.getActualMinimum(java.util.Calendar.MILLISECOND))
        return getPlaceholderCalendarEvent(calendarId, CalendarEventType.NO_EVENT_IN_MONTH.eventId, myCalendar.time)
    }

    private fun getPlaceholderEventForNoEventOnDay(calendarId: String, date: Date): CalendarEvent {
        return getPlaceholderCalendarEvent(calendarId, CalendarEventType.NO_EVENT_ON_DAY.eventId, date)
    }

    /**
     * The id is the placeholder type's `eventId`, which marks it apart from real events. Start and
     * end are the same instant. No colour is set, because placeholders never pass through
     * `addEventsBasedOnSpan`.
     */
    private fun getPlaceholderCalendarEvent(calendarId: String, eventId: String, date: Date): CalendarEvent {
        return CalendarEvent(
            eventId,
            calendarId,
            "",
            date,
            date,
            0,
            EventInfo(Location("", "", ""), null),
            mutableListOf(),
            false,
            false
        )
    }

    private fun getFetchEventsRequest(yearMonth: YearMonth, syncToken: String? = null): FetchEventsRequest {
        return when (syncToken) {
            null -> FetchEventsRequest.initialRequest(yearMonth)
            else -> FetchEventsRequest.syncRequest(syncToken)
        }
    }

    /**
     * Runs on the io scheduler. The caller gets no completion or error signal.
     */
    fun selectOrDeselectCalendar(id: String, selected: Boolean) {
        Completable.fromAction { calendarRepository.selectOrDeselectCalendar(id, selected) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Fetches the server's calendars and compares each one's role with the stored copy. Example: a
     * calendar stored as one role and now returned with another has its sync token cleared and its
     * cached events deleted. Its next sync then starts with an initial request. Calendars with no
     * stored copy are skipped. `replaceCalendars` then updates the repository, whose stream
     * refills the maps in `init`. A failure retries the whole chain, including the network fetch.
     */
    fun fetchCalendarsAndUpdateStore(): Observable<Unit> {
        return calendarRepository.fetchCalendars()
            .flatMap { response ->
                val oldCalendarModels = calendarRepository.getCalendarsSync()
                val oldRoles = mutableMapOf<String, String>().apply {
                    oldCalendarModels.forEach { put(it.id, it.role) }
                }
                val deletedCalendars: MutableList<String> = mutableListOf()
                response.forEach {
                    val oldRole = oldRoles[it.id]
                    if (oldRole != null && oldRole != it.role) {
                        calendarStore.clearToken(it.id)
                        deletedCalendars.add(it.id)
                    }
                }
                if (deletedCalendars.isNotEmpty()) {
                    val deletedEventsCount = calendarEventDao.deleteEvents(deletedCalendars)
                    logger.debug("Number of events deleted for calendarIds = $deletedCalendars, is $deletedEventsCount")
                }
                calendarRepository.replaceCalendars(oldCalendarModels, response)
                Observable.just(Unit)
            }.retryWhen(fixedTimeDelayedRetrialFactory.create(3L, 3))
    }

    /**
     * Asks the server to apply the response to every occurrence (`RecurUpdate("all")`). Only on
     * success is the caller's event changed and saved. If it has no attendee flagged `self`, it is
     * saved unchanged.
     */
    fun updateRsvp(calendarEvent: CalendarEvent, eventResponse: EventResponse): Completable {
        return calendarApi.updateRsvp(
            calendarEvent.calendarId,
            calendarEvent.id,
            UpdateRsvpRequest(eventResponse, RecurUpdate("all"))
        ).doOnComplete {
            calendarEvent.attendees.find { it.self }?.response = eventResponse
            calendarEventDao.updateEvent(calendarEvent)
        }
    }

    /**
     * The server-assigned id and the target calendar are written into the caller's `calendarEvent`
     * object before it is stored. Nothing is stored if the API call errors.
     */
    fun addEvent(calendarId: String, calendarEvent: CalendarEvent, addEventRequest: AddEventRequest): Observable<String> {
        return calendarApi.addEvent(calendarId, addEventRequest)
            .doOnNext { eventId ->
                calendarEvent.id = eventId
                calendarEvent.calendarId = calendarId
                calendarEventDao.insertCalendarEvent(calendarEvent)
                logger.debug("New event added event id : $eventId, $addEventRequest")
            }
    }

    /**
     * An API error is logged and passed on to the subscriber, and the DAO is left unchanged.
     */
    fun deleteEvent(calendarEvent: CalendarEvent, deleteEventRequest: DeleteEventRequest): Completable {
        return calendarApi.deleteEvent(calendarEvent, deleteEventRequest)
            .doOnComplete {
                // Local removal happens only after the server call completes. It removes the
                // stored occurrence with the event's id, calendar and start time.
                calendarEventDao.deleteEvent(calendarEvent)
            }
            .doOnError { e ->
                logger.debug("Error deleting event", e)
            }
    }

    /**
     * The old row is deleted before the updated one is inserted under the id the server returns.
     * The id can change between the two, so both rows are addressed separately. If the API call
     * errors, neither DAO step runs.
     */
    fun updateEvent(calendarId: String, eventId: String, updateEventRequest: UpdateEventRequest, oldCalendarEvent: CalendarEvent, updatedCalendarEvent: CalendarEvent): Observable<String> {
        return calendarApi.updateEvent(calendarId, eventId, updateEventRequest)
            .doOnNext { updatedEventId ->
                calendarEventDao.deleteEvent(oldCalendarEvent)
                updatedCalendarEvent.id = updatedEventId
                calendarEventDao.insertCalendarEvent(updatedCalendarEvent)
            }
    }

    companion object {
        /**
         * A single logger with the "calendar" tag, shared by every instance.
         */
        private val logger = LoggerFactory.getLogger(CalendarService::class.java, "calendar")
    }
}
