/*
 * Persists a map from YearMonth to sync token for each calendar, plus one time zone id, in a
 * JsonKVStore. Each map is kept as one JSON string under "calendar_sync_info_for_calendar:" plus
 * the calendar id. Every change reads the whole map, edits it and writes all of it back. A change
 * of the store version clears every key.
 */
package to.go.ralrazo

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.JsonKVStore
import to.talk.kvstore.KVStoreProperty
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class CalendarStore @Inject constructor(
    @ApplicationContext context: Context,
    @StorePrefix prefix: String
) {
    private val store: JsonKVStore =
        object : JsonKVStore(context, prefix, STORE_NAME, VERSION) {
            // Runs when the stored version differs from VERSION, and after the base handling it
            // wipes the store through clearAll().
            override fun onVersionUpdate(oldVersion: Int, version: Int) {
                super.onVersionUpdate(oldVersion, version)
                logger.debug("Clearing KV store for calendar on version update from $oldVersion to $version")
                clearAll()
            }
        }
    /**
     * Complex key serialization makes Gson write YearMonth keys as key/value pairs rather than
     * their toString(), so the maps can be read back.
     */
    private val gson: Gson = GsonBuilder().enableComplexMapKeySerialization().create()
    /**
     * Generic types are erased at runtime, so fromJson needs this Type to rebuild a HashMap with
     * YearMonth keys.
     */
    val type: Type = object : TypeToken<HashMap<YearMonth, String>>() {}.type

    private val timeZoneIdDelegate =
        KVStoreProperty<String>(
            store,
            KEY_TIMEZONE_ID,
            String::class
        )
    var timeZoneId by timeZoneIdDelegate

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(CalendarStore::class.java, STORE_NAME)
        private const val STORE_NAME = "calendar-store"
        private const val VERSION = 6
        private const val KEY_CALENDAR_SYNC_INFO =
            "calendar_sync_info_for_calendar:"
        private const val KEY_TIMEZONE_ID = "timezone_id"
    }

    fun getCalendarEventSyncInfos(calendarId: String): HashMap<YearMonth, String> =
        getCalendarSyncInfoMap(calendarId)

    fun clearAll() = store.clearAll()

    /**
     * Writes an empty map rather than removing the key, so later reads return an empty map, just
     * as they do for an unknown calendar.
     */
    fun clearToken(calendarId: String) {
        putMap(HashMap(), calendarId)
    }

    fun clearToken(calendarId: String, yearMonth: YearMonth) {
        val calendarSyncInfoMap = getCalendarSyncInfoMap(calendarId)
        calendarSyncInfoMap.remove(yearMonth)
        putMap(calendarSyncInfoMap, calendarId)
    }

    fun addToCalendarEventSyncInfos(calendarId: String, yearMonth: YearMonth, syncToken: String) {
        val map = getCalendarSyncInfoMap(calendarId)
        map[yearMonth] = syncToken
        putMap(map, calendarId)
    }

    private fun getKeyForCalendarSyncInfo(calendarId: String) =
        KEY_CALENDAR_SYNC_INFO + calendarId

    /**
     * Returns a fresh map on every call, empty when nothing is stored, so callers can edit it
     * before passing it to putMap.
     */
    private fun getCalendarSyncInfoMap(calendarId: String): HashMap<YearMonth, String> {
        val string = store.getString(getKeyForCalendarSyncInfo(calendarId))
        return if (string == null) {
            hashMapOf()
        } else {
            gson.fromJson(string, type)
        }
    }

    private fun putMap(map: HashMap<YearMonth, String>, calendarId: String) {
        store.putString(getKeyForCalendarSyncInfo(calendarId), gson.toJson(map))
    }
}
