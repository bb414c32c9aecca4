/*
 * Maps the app's RSVP choices and the server's fetch response onto the stored status and IcsEvent
 * types; IcsService uses both when it writes fetched events and RSVP updates to the database.
 */
package to.go.bratanix.ics

import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.RsvpStatus

/**
 * The when has no else branch, so a new RsvpRequest value will not compile until it gets a branch
 * here; YES and NO are renamed, the other two keep their names.
 */
fun RsvpRequest.toRsvpStatus() = when (this) {
    RsvpRequest.YES -> RsvpStatus.CONFIRMED
    RsvpRequest.NO -> RsvpStatus.NOT_GOING
    RsvpRequest.MAYBE -> RsvpStatus.MAYBE
    RsvpRequest.PENDING -> RsvpStatus.PENDING
}

/**
 * build an ics event from the server response and the request it answered; the contributor loses any
 * "mailto:" prefix.
 */
fun FetchIcsResponse.toIcsEvent(fetchIcsRequest: FetchIcsRequest,
                                messageId: String,
                                method: String,
                                contributor: String?): IcsEvent {

    // uid and dtStamp come from the request, not the response; each participant's email becomes
    // its name, missing participants become an empty list, a missing status becomes an empty
    // string, and an absent rsvpStatus stays null.
    return IcsEvent(
            uid = fetchIcsRequest.uid,
            method = method,
            messageId = messageId,
            contributor = contributor?.replace("mailto:", "", ignoreCase = true),
            dtStamp = fetchIcsRequest.dateTimestamp,
            title = title,
            description = description,
            startTime = startTime,
            endTime = endTime,
            location = location,
            organizer = organizer,
            participants = participants?.map { p ->
                to.go.ixvatra.poko.Participant(name = p.email, status = RsvpStatus.fromString(p.response))
            } ?: emptyList(),
            status = status ?: "",
            recurString = recurString,
            outDated = outDated,
            isAllDay = isAllDay,
            rsvpStatus = rsvpStatus?.let(RsvpStatus::fromString),
            eventUrl = eventUrl
    )
}
