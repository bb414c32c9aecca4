/*
 * Extensions on the CalendarDatabase class object that return the shared Schema singleton and wrap
 * a given driver in a new CalendarDatabaseImpl.
 */
@file:JvmName("CalendarDatabaseImplKt")

package to.go.quanevio.calendar.db.calendar

import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass
import to.go.quanevio.calendar.db.CalendarDatabase

internal val KClass<CalendarDatabase>.schema: SqlDriver.Schema
  get() = CalendarDatabaseImpl.Schema

internal fun KClass<CalendarDatabase>.newInstance(driver: SqlDriver): CalendarDatabase =
    CalendarDatabaseImpl(driver)
