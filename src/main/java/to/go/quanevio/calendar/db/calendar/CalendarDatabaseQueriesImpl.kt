/*
 * Reads and writes rows of the Calendar table through a SqlDriver and returns SQLDelight Query
 * objects for the reads. The read methods turn cursor columns into a caller-chosen type or a
 * Calendar, reading flags stored as 0/1 longs back as Booleans. The two listener lists hold the
 * live queries of each read. Every write method runs its statement and then calls notifyQueries
 * with both lists, so live reads re-run after any insert, delete or update.
 */
package to.go.quanevio.calendar.db.calendar

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import to.go.quanevio.calendar.db.Calendar
import to.go.quanevio.calendar.db.CalendarDatabaseQueries

internal class CalendarDatabaseQueriesImpl(
  private val database: CalendarDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CalendarDatabaseQueries {
  /**
   * Queries from getAllCalendars register here; copy-on-write means notification can iterate the
   * list while queries are added or removed.
   */
  internal val getAllCalendars: MutableList<Query<*>> = copyOnWriteList()

  internal val getCalendarById: MutableList<Query<*>> = copyOnWriteList()

  override fun <T : Any> getAllCalendars(mapper: (
    id: String,
    name: String,
    timeZone: String,
    bgColor: String,
    isPrimary: Boolean,
    hidden: Boolean,
    role: String,
    selected: Boolean,
    creator: String,
    description: String?,
    isCreatorPrimary: Boolean,
    isShared: Boolean
  ) -> T): Query<T> {
    // Column indices follow the table's column order from SELECT *. Description at index 9 is the
    // only column read without !!, so it may be null. Flag columns become true only when the
    // stored value is exactly 1, so a stored 2 reads as false.
    return Query(-1426480991, getAllCalendars, driver, "CalendarDatabase.sq",
        "getAllCalendars", "SELECT * FROM Calendar") { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getLong(4)!! == 1L,
        cursor.getLong(5)!! == 1L,
        cursor.getString(6)!!,
        cursor.getLong(7)!! == 1L,
        cursor.getString(8)!!,
        cursor.getString(9),
        cursor.getLong(10)!! == 1L,
        cursor.getLong(11)!! == 1L
      )
    }
  }

  override fun getAllCalendars(): Query<Calendar> {
    // Passes Calendar's constructor as the mapper, so each row becomes a Calendar with fields in
    // column order.
    return getAllCalendars { id, name, timeZone, bgColor, isPrimary, hidden, role, selected,
        creator, description, isCreatorPrimary, isShared ->
      Calendar(
        id,
        name,
        timeZone,
        bgColor,
        isPrimary,
        hidden,
        role,
        selected,
        creator,
        description,
        isCreatorPrimary,
        isShared
      )
    }
  }

  override fun <T : Any> getCalendarById(id: String, mapper: (
    id: String,
    name: String,
    timeZone: String,
    bgColor: String,
    isPrimary: Boolean,
    hidden: Boolean,
    role: String,
    selected: Boolean,
    creator: String,
    description: String?,
    isCreatorPrimary: Boolean,
    isShared: Boolean
  ) -> T): Query<T> {
    // Uses the same column mapping as getAllCalendars, but the id is kept in GetCalendarByIdQuery
    // so it is bound again on each run.
    return GetCalendarByIdQuery(id) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getLong(4)!! == 1L,
        cursor.getLong(5)!! == 1L,
        cursor.getString(6)!!,
        cursor.getLong(7)!! == 1L,
        cursor.getString(8)!!,
        cursor.getString(9),
        cursor.getLong(10)!! == 1L,
        cursor.getLong(11)!! == 1L
      )
    }
  }

  override fun getCalendarById(id: String): Query<Calendar> {
    // The lambda's first parameter is named id_ so it does not shadow the id argument that selects
    // the row.
    return getCalendarById(id) { id_, name, timeZone, bgColor, isPrimary, hidden, role, selected,
        creator, description, isCreatorPrimary, isShared ->
      Calendar(
        id_,
        name,
        timeZone,
        bgColor,
        isPrimary,
        hidden,
        role,
        selected,
        creator,
        description,
        isCreatorPrimary,
        isShared
      )
    }
  }

  override fun insertCalendar(
    id: String,
    name: String,
    timeZone: String,
    bgColor: String,
    isPrimary: Boolean,
    hidden: Boolean,
    role: String,
    selected: Boolean,
    creator: String,
    description: String?,
    isCreatorPrimary: Boolean,
    isShared: Boolean
  ) {
    // The twelve placeholders are bound in the order of the column list. Booleans are written as
    // 1L or 0L, matching the == 1L checks on read.
    driver.execute(-888861600,
        "INSERT INTO Calendar(id, name, timeZone, bgColor, isPrimary, hidden, role, selected, creator, description, isCreatorPrimary, isShared)\nVALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        12) {
          bindString(1, id)
          bindString(2, name)
          bindString(3, timeZone)
          bindString(4, bgColor)
          bindLong(5, if (isPrimary) 1L else 0L)
          bindLong(6, if (hidden) 1L else 0L)
          bindString(7, role)
          bindLong(8, if (selected) 1L else 0L)
          bindString(9, creator)
          bindString(10, description)
          bindLong(11, if (isCreatorPrimary) 1L else 0L)
          bindLong(12, if (isShared) 1L else 0L)
        }
    // Both read lists are notified after the insert has run, so listeners re-query and see the new
    // row.
    notifyQueries(-888861600) {
      database.calendarDatabaseQueries.getCalendarById +
          database.calendarDatabaseQueries.getAllCalendars
    }
  }

  override fun removeAllCalendars() {
    // No WHERE clause, so every row is removed.
    driver.execute(1441195457, """DELETE FROM Calendar""", 0)
    notifyQueries(1441195457) {
      database.calendarDatabaseQueries.getCalendarById +
          database.calendarDatabaseQueries.getAllCalendars
    }
  }

  override fun deleteCalendarById(id: String) {
    // If no row has this id, nothing is deleted, but the listeners are still notified.
    driver.execute(1632015428, """DELETE FROM Calendar WHERE id = ?""", 1) {
          bindString(1, id)
        }
    notifyQueries(1632015428) {
      database.calendarDatabaseQueries.getCalendarById +
          database.calendarDatabaseQueries.getAllCalendars
    }
  }

  /**
   * selected comes before id here because it fills the first placeholder, in the SET clause.
   */
  override fun selectOrDeselectCalendar(selected: Boolean, id: String) {
    driver.execute(602517827, """UPDATE Calendar SET selected = ? WHERE id = ?""", 2) {
          bindLong(1, if (selected) 1L else 0L)
          bindString(2, id)
        }
    notifyQueries(602517827) {
      database.calendarDatabaseQueries.getCalendarById +
          database.calendarDatabaseQueries.getAllCalendars
    }
  }

  /**
   * Passing getCalendarById to the Query constructor ties this query to that listener list, which
   * the write methods notify.
   */
  private inner class GetCalendarByIdQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getCalendarById, mapper) {
    /**
     * Runs again on each execution and binds the stored id, so a refreshed query reads the current
     * row.
     */
    override fun execute(): SqlCursor {
      return driver.executeQuery(-1640807299, """SELECT * FROM Calendar WHERE id = ?""", 1) {
            bindString(1, id)
          }
    }

    override fun toString(): String = "CalendarDatabase.sq:getCalendarById"
  }
}
