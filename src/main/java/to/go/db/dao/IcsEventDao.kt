/*
 * Reads and writes ICS events stored per mail message in ics_event, either as observable streams
 * or as single reads. Inserts replace rows that share a key, and update sets one RSVP status on
 * every row of a message.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Flowable
import io.reactivex.Single

import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.RsvpStatus

@Dao
interface IcsEventDao {

    @Query("select * from ics_event where message_id = :messageId")
    fun getIcsEventsByMessageId(messageId: String): Flowable<MutableList<IcsEvent>?>?

    @Query("select * from ics_event where message_id = :messageId")
    fun getSingleIcsEventsByMessageId(messageId: String): Single<MutableList<IcsEvent>?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(events: IcsEvent): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(events: List<IcsEvent?>?): List<Long?>?

    @Query("select * from ics_event where message_id = :uid and dtStamp = :dtStamp")
    fun getIcsEventsById(uid: String?, dtStamp: String?): Flowable<MutableList<IcsEvent?>?>?

    @Query("update ics_event set rsvp_status = :rsvpStatus where message_id = :uid")
    fun update(uid: String?, rsvpStatus: RsvpStatus?)
}
