/*
 * Storage contract expressed in entity Calendar objects rather than table rows. getAllCalendars
 * returns a Flow for observing, while getCalendarsSync returns a list directly.
 */
package to.go.quanevio.calendar.db

import kotlinx.coroutines.flow.Flow

interface CalendarDao {

    fun insertCalendar(calendar: to.go.quanevio.calendar.entity.Calendar)

    fun getAllCalendars(): Flow<List<to.go.quanevio.calendar.entity.Calendar>>

    fun removeAllCalendars()

    fun getCalendarsSync(): List<to.go.quanevio.calendar.entity.Calendar>

    fun selectOrDeselectCalendar(id: String, selected: Boolean)

    fun insertCalendars(calendars: List<to.go.quanevio.calendar.entity.Calendar>)

    fun replaceCalendars(
        oldCalendars: List<to.go.quanevio.calendar.entity.Calendar>,
        newCalendars: List<to.go.quanevio.calendar.entity.Calendar>
    )
}
