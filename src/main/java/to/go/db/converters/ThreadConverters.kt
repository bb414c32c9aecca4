/*
 * Converts thread fields for Room, storing folder-id lists and participant lists as JSON arrays
 * through one shared Gson instance.
 */
package to.go.db.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import to.go.obtelix.poko.Participant

object ThreadConverters {

    private val gson = Gson()

    /**
     * Folder ids are kept as a JSON array, for example [1,5].
     */
    @TypeConverter
    fun folderListToString(folderIds: List<Int>?): String? {
        return folderIds?.let { gson.toJson(it) }
    }

    /**
     * A NULL column reads back as an empty list.
     */
    @TypeConverter
    fun stringToFolderList(value: String?): List<Int> {
        // The TypeToken names Int elements, so Gson reads each JSON number back as an Int.
        return value?.let { gson.fromJson<List<Int>>(it, object : TypeToken<List<Int>>() {}.type) } ?: emptyList()
    }

    @TypeConverter
    fun participantListToString(participants: List<Participant>?): String? {
        return participants?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun stringToParticipantList(value: String?): List<Participant> {
        // A NULL column reads back as an empty list; the TypeToken keeps Participant as the
        // element type so Gson rebuilds typed objects.
        return value?.let { gson.fromJson<List<Participant>>(it, object : TypeToken<List<Participant>>() {}.type) } ?: emptyList()
    }
}
