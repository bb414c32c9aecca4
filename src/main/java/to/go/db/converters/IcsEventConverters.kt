/*
 * Converts ICS event fields for Room: participant lists go to and from a JSON array through one
 * shared Gson instance, and RSVP statuses are stored by enum name.
 */
package to.go.db.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import to.go.ixvatra.poko.Participant
import to.go.ixvatra.poko.RsvpStatus

object IcsEventConverters {

    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun participantListToString(participants: List<Participant>?): String? {
        return participants?.let { gson.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun stringToParticipantList(value: String?): List<Participant> {
        // A NULL column reads back as an empty list, never null; the TypeToken keeps Participant
        // as the element type so Gson builds typed objects.
        return value?.let { gson.fromJson<List<Participant>>(it, object : TypeToken<List<Participant>>() {}.type) }
                ?: emptyList()
    }

    @TypeConverter
    @JvmStatic
    fun rsvpStatusToString(rsvpStatus: RsvpStatus?): String? {
        return rsvpStatus?.name
    }

    @TypeConverter
    @JvmStatic
    fun stringToRsvpStatus(value: String?): RsvpStatus? {
        return value?.let { RsvpStatus.fromString(it) }
    }
}
