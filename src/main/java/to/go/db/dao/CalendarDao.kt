/*
 * Reads the calendar table as a Flowable, as LiveData or as a plain list, and toggles a calendar's
 * selected flag. After a sync, replaceCalendars swaps in the new set while carrying earlier
 * deselections over to it.
 */
package to.go.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Flowable

import to.go.ralrazo.poko.Calendar

@Dao
abstract class CalendarDao {
    @Query("SELECT * from calendar")
    abstract fun getCalendarsFlowable(): Flowable<List<Calendar>>

    @Query("SELECT * from calendar")
    abstract fun getCalendarsSync(): List<Calendar>

    @Query("SELECT * from calendar")
    abstract fun getCalendars(): LiveData<List<Calendar>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCalendars(contacts: List<Calendar>): List<Long>

    @Query("DELETE FROM calendar")
    abstract fun deleteAllCalendars()

    /**
     * Matches on the text id; an unknown id updates no row.
     */
    @Query("UPDATE calendar SET selected = :selected WHERE id= :id")
    abstract fun selectOrDeselectCalendar(id: String, selected: Boolean)

    @Query("Select * from calendar where id = :id")
    abstract fun getCalendar(id: String): Calendar?

    /*A new calendar created via a sync should be selected by default.
    However, if a user deselected a calendar, it must stay deselected!*/
    @Transaction
    open fun replaceCalendars(
            oldCalendars: List<Calendar>,
            newCalendars: List<Calendar>
    ) {
        // Only ids carry over. A calendar that was deselected before and comes back stays
        // deselected, and every other new calendar is selected. Example: old A (selected) and B
        // (not) with new B and C gives B false and C true.
        val unselectedCalendarsFromLastSync =
                oldCalendars
                        .filter { !it.selected }
                        .map { it.id }
                        .toSet()
        // This changes the caller's objects in place, so afterwards newCalendars itself holds the
        // default colour and the computed selection.
        newCalendars.forEach { calendar ->
            if (calendar.bgColor.isEmpty())
                calendar.bgColor = "#ffffff"
            calendar.selected = !unselectedCalendarsFromLastSync.contains(calendar.id)
        }
        // Delete-then-insert inside the transaction drops calendars that are absent from
        // newCalendars.
        deleteAllCalendars()
        insertCalendars(newCalendars)
    }
}
