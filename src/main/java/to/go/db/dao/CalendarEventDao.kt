/*
 * Stores calendar events and keeps them in step with the server, one date range at a time. For
 * each EventsInRange, updateEvents first deletes stored in-range events whose ids the server did
 * not send. It then deletes occurrences flagged deleted and inserts the remaining events that
 * start inside the range, all in one transaction. The SQL range filters apply SQLite date() to the
 * text columns, so they compare calendar days and ignore the time of day.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import io.reactivex.Single

import java.util.Date

import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.EventsInRange
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@Dao
abstract class CalendarEventDao {

    @Query("DELETE FROM calendarEvent WHERE calendarId IN (:calendarIds)")
    abstract fun deleteEvents(calendarIds: List<String>): Int

    /**
     * An event matches when it overlaps the range by day: it starts on or before the end day and
     * ends on or after the start day. Example: a range of 5 to 7 March matches an event from 4 to
     * 5 March but not one that ends on 4 March.
     */
    @Query("SELECT * FROM calendarEvent " +
            "WHERE (date(startTime) <= date(:endDate) AND date(endTime) >= date(:startDate))" +
            "AND calendarId IN (:calendarIds)" +
            "ORDER BY calendarId, startTime ASC")
    abstract fun getEvents(calendarIds: List<String>, startDate: Date, endDate: Date): List<CalendarEvent>

    @Query("SELECT * FROM calendarEvent " +
            "WHERE (date(startTime) <= date(:endDate) AND date(endTime) >= date(:startDate))" +
            "AND calendarId = :calendarId " +
            "ORDER BY startTime ASC")
    /**
     * Same day-overlap rule for a single calendar, ordered by start time only.
     */
    abstract fun getEvents(calendarId: String, startDate: Date, endDate: Date): List<CalendarEvent>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCalendarEvent(calendarEvent: CalendarEvent)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCalendarEvents(calendarEvents: List<CalendarEvent>): List<Long>

    @Update
    abstract fun updateEvent(calendarEvent: CalendarEvent)

    @Query("DELETE FROM calendarEvent")
    abstract fun deleteAllCalendarEvents()

    /**
     * This removes in-range events the server no longer returned.
     */
    @Query("DELETE FROM calendarEvent " +
            "WHERE calendarId = :calendarId " +
            "AND id NOT IN (:eventIdsToDelete) " +
            "AND (date(startTime) <= date(:endDate) AND date(endTime) >= date(:startDate))")
    /**
     * Despite its name, eventIdsToDelete holds the ids to keep. Rows whose id is in the set
     * survive, and every other in-range row of the calendar is deleted.
     */
    abstract fun deleteEvents(calendarId: String, eventIdsToDelete: Set<String>, startDate: Date, endDate: Date): Int

    /**
     * Matches on id, calendar and start day together and returns a list, which is empty when no
     * row matches.
     */
    @Query("SELECT * FROM calendarEvent WHERE id = :eventId AND calendarId = :calendarId AND ( date(startTime) = date(:startTime))")
    abstract fun getEventForId(eventId: String, calendarId: String, startTime: Date): Single<List<CalendarEvent>>

    @Delete
    abstract fun deleteEvent(calendarEvent: CalendarEvent)

    @Transaction
    open fun updateEvents(
            calendarId: String,
            eventsInRange: List<EventsInRange>) {

        for (range in eventsInRange) {
            val eventsInPeriod = range.events
            val eventIdsReceivedFromServer = eventsInPeriod
                    .map { it.id }
                    .toSet()
            // Skipped when the server sent no events for the range, because an empty NOT IN list
            // matches every row and would delete all in-range events of the calendar.
            if (eventIdsReceivedFromServer.isNotEmpty()) {
                val numberOfDeletedEntries = deleteEvents(calendarId, eventIdsReceivedFromServer, range.startDate, range.endDate)
                logger.debug("Number of events deleted for range (" + range.startDate + ", " + range.endDate + ") = " + numberOfDeletedEntries)
            }
            // Occurrences flagged deleted are removed; they and events starting outside the range
            // are not inserted. REPLACE overwrites the kept rows that share a key.
            eventsInPeriod.filter { it.deleted }.forEach { deleteEvent(it) }
            val eventsToInsert = eventsInPeriod
                    .filter { !it.deleted }
                    .filter { it.startTime >= range.startDate && it.startTime <= range.endDate}
            if (eventsToInsert.isNotEmpty()) {
                // Room returns one row id per event, so the logged size equals the number of rows
                // inserted or replaced.
                val insertedEventIds = insertCalendarEvents(eventsToInsert)
                logger.debug("Number of events inserted for range (" + range.startDate + ", " + range.endDate + ") = " + insertedEventIds.size)
            }
        }
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(CalendarEventDao::class.java, "calendarEventDao")
    }

}
