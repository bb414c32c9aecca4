/*
 * Converts calendar values that Room cannot store directly into text columns and back. Event info,
 * recurrence rules, and attendee and reminder lists become JSON through one shared Gson, while
 * Date columns become local-time text. Every to-text converter returns null for null input. The
 * two list readers return an empty list for a null column instead, so entities never hold a null
 * attendee or reminder list.
 */
package to.go.db.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import to.go.ralrazo.poko.Attendee
import to.go.ralrazo.poko.EventInfo
import to.go.ralrazo.poko.RecurrenceRules
import to.go.ralrazo.poko.Reminder

object CalendarConverters {

    /**
     * This date format applies only to Date fields nested inside the JSON objects; Date columns
     * use COLUMN_DATE_PATTERN instead.
     */
    private val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()

    @TypeConverter
    @JvmStatic
    fun eventInfoToString(eventInfo: EventInfo?): String? {
        return eventInfo
                ?.let { gson.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun stringToEventInfo(eventInfoString: String?): EventInfo? {
        return eventInfoString
                ?.let { gson.fromJson<EventInfo>(it, object : TypeToken<EventInfo>() {}.type) }
    }

    /**
     * Date columns hold the local time as text, such as 2024-03-05 14:30:00.000, which SQLite's
     * date() reads and which sorts in time order. A null column stays null.
     */
    @TypeConverter
    @JvmStatic
    fun toDate(value: String?): Date? {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // must not be shared. Text that does not fit the pattern makes parse throw ParseException.
        return value?.let { SimpleDateFormat(COLUMN_DATE_PATTERN, Locale.US).parse(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toTimeStamp(date: Date?): String? {
        // Formats in the device's default time zone, so the stored text carries no zone and is
        // read back in whatever zone is current at that time.
        return date?.let { SimpleDateFormat(COLUMN_DATE_PATTERN, Locale.US).format(it) }
    }

    private const val COLUMN_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS"

    @TypeConverter
    @JvmStatic
    fun attendeesToString(attendees: List<Attendee>?): String? {
        return attendees
                ?.let { gson.toJson(attendees) }
    }

    @TypeConverter
    @JvmStatic
    fun stringToAttendees(data: String?): List<Attendee> {
        return data
                ?.let { gson.fromJson<List<Attendee>>(data, object : TypeToken<List<Attendee>>() {}.type) } ?: emptyList()
    }

    @TypeConverter
    @JvmStatic
    fun stringToRecurrence(data: String?): RecurrenceRules? {
        return data
                ?.let { gson.fromJson<RecurrenceRules>(it, object : TypeToken<RecurrenceRules>() { }.type) }
    }

    @TypeConverter
    @JvmStatic
    fun recurrenceToString(data: RecurrenceRules?): String? {
        return data?.let { gson.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun remindersToString(reminders: List<Reminder>?): String? {
        return reminders?.let { gson.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun stringToReminders(data: String?): List<Reminder> {
        return data
                ?.let { gson.fromJson<List<Reminder>>(it, object : TypeToken<List<Reminder>>() {}.type) } ?: emptyList()
    }
}
