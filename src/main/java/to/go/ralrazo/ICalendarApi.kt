/*
 * Declares the Retrofit HTTP endpoints for listing calendars and for reading, adding, updating,
 * deleting and RSVPing to events. Each call returns an RxJava Single or Completable, and the
 * request is sent when it is subscribed. The paths are relative to the Retrofit base URL. Event
 * paths are keyed by calendar id, and per-event paths also by event id.
 */
package to.go.ralrazo

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import to.go.ralrazo.poko.Calendar
import to.go.ralrazo.poko.CalendarEventResponse

interface ICalendarApi {

    @GET("user/calendarList")
    fun getCalendars(): Single<List<Calendar>>

    @GET("calendars/{calendarId}")
    fun fetchCalendar(@Path("calendarId") id: String): Single<FetchCalendarResponse>

    /**
     * Fetching is a POST because the query travels as a FetchEventsRequest body, not as URL
     * parameters.
     */
    @POST("calendars/{calendarId}/events/fetch")
    fun getEvents(
            @Path("calendarId") id: String,
            @Body fetchEventsRequest: FetchEventsRequest
    ): Single<FetchEventsResponse>

    @POST("calendars/{calendarId}/events/add")
    fun addEvent(
        @Path("calendarId") calendarId: String,
        @Body addEventRequest: AddEventRequest
    ): Single<String>

    @PUT("calendars/{calendarId}/events/{eventId}")
    fun updateEvent(
        @Path("calendarId") calendarId: String,
        @Path("eventId") eventId: String,
        @Body updateEventRequest: UpdateEventRequest
    ): Single<String>

    /**
     * Deletion is a POST to a /delete path, not an HTTP DELETE, and it carries a
     * DeleteEventRequest body.
     */
    @POST("calendars/{calendarId}/events/{eventId}/delete")
    fun deleteEvent(
        @Path("calendarId") calendarId: String,
        @Path("eventId") eventId: String,
        @Body deleteEventRequest: DeleteEventRequest
    ): Completable

    /**
     * startDate goes out as a raw query string, so the caller must format it.
     */
    @GET("calendars/{calendarId}/events/{eventID}")
    fun fetchEvent(
        @Path("calendarId") id: String,
        @Path("eventID") eventID: String,
        @Query("startDate") startTime: String
    ): Single<CalendarEventResponse>

    @POST("calendars/{calendarId}/events/{eventId}/rsvp")
    fun updateRsvp(
        @Path("calendarId") calendarId: String,
        @Path("eventId") eventId: String,
        @Body updateRsvpRequest: UpdateRsvpRequest
    ): Completable;
}
