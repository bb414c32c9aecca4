/*
 * Builds the Android SQLite driver with a file per prefix; for example, prefix "a" opens
 * "a-titan-calendar.db" using CalendarDatabase.Schema.
 */
package to.go.quanevio.calendar.db

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

class DatabaseDriverFactory(private val context: Context, private val prefix: String) {
    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(CalendarDatabase.Schema, context, name = "$prefix-titan-calendar.db")
    }
}
