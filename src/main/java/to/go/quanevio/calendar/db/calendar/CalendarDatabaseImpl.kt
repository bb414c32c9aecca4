/*
 * Builds a SQLDelight database over one SqlDriver: the class gets transaction handling from
 * TransacterImpl and passes itself and the driver to its queries object, while the nested Schema
 * creates the single Calendar table at version 1.
 */
package to.go.quanevio.calendar.db.calendar

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import to.go.quanevio.calendar.db.CalendarDatabase

internal class CalendarDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), CalendarDatabase {
  override val calendarDatabaseQueries: CalendarDatabaseQueriesImpl = CalendarDatabaseQueriesImpl(this,
      driver)

  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 1

    override fun create(driver: SqlDriver) {
      // Flag columns are INTEGER; hidden defaults to 0 and selected to 1 when an insert omits
      // them, description is the only nullable column, and the final 0 is the bound-parameter
      // count.
      driver.execute(null, """
          |CREATE TABLE Calendar (
          |id TEXT NOT NULL PRIMARY KEY,
          |name TEXT NOT NULL,
          |timeZone TEXT NOT NULL,
          |bgColor TEXT NOT NULL,
          |isPrimary INTEGER NOT NULL,
          |hidden INTEGER NOT NULL DEFAULT 0,
          |role TEXT NOT NULL,
          |selected INTEGER NOT NULL DEFAULT 1,
          |creator TEXT NOT NULL,
          |description TEXT,
          |isCreatorPrimary INTEGER NOT NULL,
          |isShared INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
    }

    // The body is empty, so opening a database stored at an older version runs no statements.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}
