/*
 * SQLDelight database interface whose Schema and invoke delegate to extension functions on its
 * KClass; Transacter adds transaction support.
 */
package to.go.quanevio.calendar.db

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import to.go.quanevio.calendar.db.calendar.newInstance
import to.go.quanevio.calendar.db.calendar.schema

interface CalendarDatabase : Transacter {
    val calendarDatabaseQueries: CalendarDatabaseQueries

    companion object {
        val Schema: SqlDriver.Schema
            get() = CalendarDatabase::class.schema

        /**
         * Lets callers write CalendarDatabase(driver) as if calling a constructor.
         */
        operator fun invoke(
            driver: SqlDriver
        ): CalendarDatabase = CalendarDatabase::class.newInstance(driver)
    }
}
