/*
 * Relative request paths for the calendar list and event operations; as const vals they are
 * inlined wherever used.
 */
package to.go.quanevio.calendar.constants

object Endpoints {
    const val CALENDARS = "/kairos/user/calendarList"
    const val FETCH_ALL_EVENTS = "/kairos/events/v2/fetchAll"
    const val FETCH_EVENT = "/kairos/events/v2/fetch"
    const val ADD_EVENT = "/kairos/events/v2/add"
    const val UPDATE_EVENT = "/kairos/events/v2/update"
    const val DELETE_EVENT = "/kairos/events/v2/delete"
}
