/*
 * Pairs a list of CalendarEvent with a start and an end date.
 */
package to.go.ralrazo.poko

import java.util.Date

data class EventsInRange(val startDate:Date,
                         val endDate:Date,
                         val events:List<CalendarEvent>
)
