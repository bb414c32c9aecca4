/*
 * Gives session-scoped Rx access to the calendar endpoints of ICalendarApi. Each method forwards
 * its arguments unchanged to the matching call and passes the result through toHot(). Calls that
 * yield data return a ConnectableObservable, which in RxJava emits nothing until connect() is
 * called, so callers should subscribe before connecting. updateRsvp and deleteEvent yield a
 * Completable instead.
 */
package to.go.ralrazo

import io.reactivex.Completable
import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import to.go.ralrazo.poko.Calendar
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.CalendarEventResponse
import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

@SessionScope
class CalendarApi @Inject constructor(private val api: ICalendarApi) {
    fun getCalendars(): ConnectableObservable<List<Calendar>> = api.getCalendars().toHot()
    fun fetchCalendar(calendarId: String): ConnectableObservable<FetchCalendarResponse> = api.fetchCalendar(calendarId).toHot()
    fun getEvents(
        calendarId: String,
        fetchEventsRequest: FetchEventsRequest
    ): ConnectableObservable<FetchEventsResponse> =
        api.getEvents(calendarId, fetchEventsRequest).toHot()

    fun fetchEvent(
        calendarId: String,
        eventID: String,
        startTime: String
    ): ConnectableObservable<CalendarEventResponse> =
        api.fetchEvent(calendarId, eventID, startTime).toHot()

    fun updateRsvp(
        calendarId: String,
        eventID: String,
        updateRsvpRequest: UpdateRsvpRequest
    ): Completable = api.updateRsvp(calendarId, eventID, updateRsvpRequest).toHot()

    /**
     * The String emitted is whatever ICalendarApi.addEvent produces, because no mapping happens
     * here.
     */
    fun addEvent(
        calendarId: String,
        addEventRequest: AddEventRequest
    ): ConnectableObservable<String> = api.addEvent(calendarId, addEventRequest).toHot()

    /**
     * Takes the whole event and sends its calendarId and id as the identifying values, so callers
     * pass no separate ids.
     */
    fun deleteEvent(
        calendarEvent: CalendarEvent,
        deleteEventRequest: DeleteEventRequest
    ): Completable =
        api.deleteEvent(calendarEvent.calendarId, calendarEvent.id, deleteEventRequest).toHot()

    fun updateEvent(
        calendarId: String,
        eventID: String,
        updateEventRequest: UpdateEventRequest
    ): ConnectableObservable<String> =
        api.updateEvent(calendarId, eventID, updateEventRequest).toHot()
}
