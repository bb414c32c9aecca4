/*
 * Wires the SQLDelight database to one CalendarDaoImpl, creating the SQL driver immediately on
 * construction.
 */
package to.go.quanevio.calendar.db

class Database(databaseDriverFactory: DatabaseDriverFactory) {

    private val database: CalendarDatabase = CalendarDatabase(databaseDriverFactory.createDriver())
    private val dbQuery = database.calendarDatabaseQueries
    val calendarDao: CalendarDaoImpl = CalendarDaoImpl(dbQuery)

}
