/*
 * Holds one calendar event: its uid, stamp and message id, times and recurrence as raw strings,
 * participants, an optional RSVP status, and flags for all-day and outdated events.
 */
package to.go.ixvatra.poko

data class IcsEvent(
    val uid: String,
    val dtStamp: String,
    val messageId: String,
    val method: String,
    val contributor: String?,
    val title: String,
    val description: String?,
    val startTime: String,
    val endTime: String,
    val location: String?,
    val organizer: String?,
    val participants: List<Participant>,
    val status: String,
    val recurString: String?,
    val outDated: Boolean,
    val isAllDay: Boolean,
    val rsvpStatus: RsvpStatus?,
    val eventUrl: String
)
