/*
 * Implements CalendarDao on top of SQLDelight queries. It converts rows of the database Calendar
 * type in this package to the entity Calendar of the same name, which is why the entity is fully
 * qualified throughout. getAllCalendars returns a Flow that runs the query again whenever the
 * table changes, while getCalendarsSync runs it once on the caller's thread. Bulk writes run
 * inside one transaction, so an exception part-way rolls back the whole batch.
 */
package to.go.quanevio.calendar.db

import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and writes entity.Calendar through the generated queries, mapping each row of
 * db.Calendar.
 */
class CalendarDaoImpl(private val dbQuery: CalendarDatabaseQueries) : CalendarDao {

    override fun insertCalendar(calendar: to.go.quanevio.calendar.entity.Calendar) {
        // Arguments are positional and must follow the column order of the insertCalendar
        // statement. Several are Booleans or Strings, so a swapped pair still compiles.
        dbQuery.insertCalendar(
            calendar.id,
            calendar.name,
            calendar.timeZone,
            calendar.bgColor,
            calendar.isPrimary,
            calendar.hidden,
            calendar.role,
            calendar.selected,
            calendar.creator,
            calendar.description,
            calendar.isCreatorPrimary,
            calendar.isShared
        )
    }

    /**
     * asFlow emits again after each change to the table. mapToList runs the query on
     * Dispatchers.IO, and each list is then mapped to entities.
     */
    override fun getAllCalendars(): Flow<List<to.go.quanevio.calendar.entity.Calendar>> =
        dbQuery.getAllCalendars().asFlow().mapToList(Dispatchers.IO).map { rows -> rows.map { it.toEntity() } }

    override fun removeAllCalendars() {
        dbQuery.removeAllCalendars()
    }

    override fun getCalendarsSync(): List<to.go.quanevio.calendar.entity.Calendar> =
        dbQuery.getAllCalendars().executeAsList().map { it.toEntity() }

    override fun selectOrDeselectCalendar(id: String, selected: Boolean) {
        // The query takes selected first and id second, the reverse of this method's parameters.
        dbQuery.selectOrDeselectCalendar(selected, id)
    }

    override fun insertCalendars(calendars: List<to.go.quanevio.calendar.entity.Calendar>) {
        // insertCalendar here is this class's own method, so every row goes through the same
        // statement inside one transaction.
        dbQuery.transaction {
            calendars.forEach { insertCalendar(it) }
        }
    }

    /**
     * A new calendar comes back selected; one the user left unselected stays unselected. A missing
     * colour becomes white. The passed calendars are changed in place.
     */
    override fun replaceCalendars(
        oldCalendars: List<to.go.quanevio.calendar.entity.Calendar>,
        newCalendars: List<to.go.quanevio.calendar.entity.Calendar>
    ) {
        // Example: old calendars A (selected) and B (unselected), and new calendars A, B and C,
        // where C has an empty colour. B stays unselected, A and C become selected, and C's colour
        // becomes "#ffffff". Old calendars missing from the new list disappear with the table
        // wipe.
        val unselectedCalendarIds = oldCalendars.filter { !it.selected }.map { it.id }.toSet()
        newCalendars.forEach { calendar ->
            if (calendar.bgColor.isEmpty())
                calendar.bgColor = "#ffffff"
            // This overwrites whatever selected value the new calendar arrived with, including
            // false from the server.
            calendar.selected = !unselectedCalendarIds.contains(calendar.id)
        }
        // The delete and the reinserts share one transaction, so an insert that throws leaves the
        // old rows in place.
        dbQuery.transaction {
            dbQuery.removeAllCalendars()
            newCalendars.forEach { insertCalendar(it) }
        }
    }

    /**
     * Copies each column of the row to the entity field with the same name.
     */
    private fun Calendar.toEntity() = to.go.quanevio.calendar.entity.Calendar(
        id = id,
        name = name,
        timeZone = timeZone,
        bgColor = bgColor,
        isPrimary = isPrimary,
        hidden = hidden,
        role = role,
        selected = selected,
        creator = creator,
        description = description,
        isCreatorPrimary = isCreatorPrimary,
        isShared = isShared
    )
}
