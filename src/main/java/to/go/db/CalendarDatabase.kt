/*
 * Declares the Room database that holds the calendar and calendarEvent tables, with
 * CalendarConverters turning dates, lists and rule objects into text columns; callers reach the
 * tables only through the two DAOs it hands out.
 */
package to.go.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import to.go.ralrazo.poko.Calendar
import to.go.ralrazo.poko.CalendarEvent
import to.go.db.dao.CalendarDao
import to.go.db.converters.CalendarConverters
import to.go.db.dao.CalendarEventDao

/**
 * The version must be raised whenever these entities' columns change.
 */
@Database(entities = [
    (Calendar::class),
    (CalendarEvent::class)
], version = 4, exportSchema = false)
@TypeConverters(CalendarConverters::class)
abstract class CalendarDatabase : RoomDatabase() {
    abstract fun calendarDao(): CalendarDao
    abstract fun calendarEventDao(): CalendarEventDao
}
