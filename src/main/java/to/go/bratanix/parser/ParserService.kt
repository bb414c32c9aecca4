/*
 * Parses iCalendar text into an Ics record. It builds the calendar with ical4j and reads the UID
 * and DTSTAMP of the first VEVENT, along with the calendar's METHOD. For CANCEL the attendee is
 * the organizer's value, for REPLY it is the first ATTENDEE's value, and for any other method it
 * is null.
 */
package to.go.bratanix.parser

import net.fortuna.ical4j.data.CalendarBuilder
import net.fortuna.ical4j.data.ParserException
import net.fortuna.ical4j.model.component.VEvent
import net.fortuna.ical4j.model.property.Attendee
import net.fortuna.ical4j.model.property.Method
import java.io.IOException
import java.io.StringReader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Throws(IOException::class, ParseException::class, ParserException::class)
fun parseIcs(content: String): Ics {
    println(content)
    val reader = StringReader(content)
    val calendar = CalendarBuilder().build(reader)
    // Only the first event is read, and indexing throws when the calendar contains no VEVENT.
    val event = calendar.getComponents<VEvent>("VEVENT")[0]
    val uid = event.uid
    val dateStamp = event.dateStamp
    // A calendar without a METHOD property makes this cast throw rather than return null.
    val method = calendar.getProperty("METHOD") as Method
    val attendee = when (method) {
        Method.CANCEL -> {
            val organizer = event.organizer

            // A missing ORGANIZER leaves the attendee null instead of throwing.
            organizer?.value
        }
        Method.REPLY -> {
            // Indexing inside firstProperty throws if a REPLY carries no ATTENDEE.
            event.firstProperty<Attendee>("ATTENDEE").value
        }
        else -> null
    }

    return Ics(
        uid = uid.value,
        dtStamp = convertToTimestamp(dateStamp.value).toString(),
        method = method.value,
        attendee = attendee
    )
}

/**
 * Returns the first property with the given name, cast to [T].
 */
inline fun <reified T> VEvent.firstProperty(name: String): T = this.getProperties<net.fortuna.ical4j.model.Property>(name)[0] as T

@Throws(ParseException::class)
private fun convertToTimestamp(dateStr: String): Long {
    // The quoted T and Z are literals, so only the UTC form with a trailing Z parses. Any other
    // layout throws ParseException.
    val dateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH)
    // The trailing Z is matched as text and not read as a zone, so the formatter must be set to
    // UTC for the result to be UTC epoch milliseconds.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date = dateFormat.parse(dateStr)
    return date.time
}
