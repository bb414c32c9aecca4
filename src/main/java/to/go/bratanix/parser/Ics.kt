package to.go.bratanix.parser

/**
 * What an invite's ics file tells: the event's uid, its DTSTAMP as epoch milliseconds, the METHOD,
 * and for a reply or cancel the attendee or organizer it came from.
 */
data class Ics(
    val uid: String,
    val dtStamp: String,
    val method: String,
    val attendee: String?
)
