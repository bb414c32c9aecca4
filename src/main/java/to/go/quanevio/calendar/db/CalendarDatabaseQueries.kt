/*
 * SQLDelight query API for the calendar table: reads return Query objects that run when executed
 * or observed, while writes execute when called.
 */
package to.go.quanevio.calendar.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CalendarDatabaseQueries : Transacter {
    /**
     * Maps each row to the db package Calendar data class.
     */
    fun getAllCalendars(): Query<Calendar>

    /**
     * The mapper receives the column values in table order under their snake_case names and may
     * build any non-null type.
     */
    fun <T : Any> getAllCalendars(mapper: (
            id: String,
            name: String,
            timezone: String,
            bg_color: String,
            is_primary: Boolean,
            hidden: Boolean,
            role: String,
            selected: Boolean,
            creator: String,
            description: String?,
            is_creator_primary: Boolean,
            is_shared: Boolean
    ) -> T): Query<T>

    fun getCalendarById(id: String): Query<Calendar>

    fun <T : Any> getCalendarById(id: String, mapper: (
            id: String,
            name: String,
            timezone: String,
            bg_color: String,
            is_primary: Boolean,
            hidden: Boolean,
            role: String,
            selected: Boolean,
            creator: String,
            description: String?,
            is_creator_primary: Boolean,
            is_shared: Boolean
    ) -> T): Query<T>

    /**
     * Arguments follow the same order as the columns, so swapping two same-typed ones, such as
     * hidden and selected, compiles but stores wrong data.
     */
    fun insertCalendar(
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
    )

    fun removeAllCalendars()

    fun deleteCalendarById(id: String)

    /**
     * Takes selected before id, the reverse of CalendarDao's (id, selected), so callers must
     * reorder the arguments.
     */
    fun selectOrDeselectCalendar(selected: Boolean, id: String)
}
