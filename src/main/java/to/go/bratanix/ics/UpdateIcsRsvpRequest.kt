/*
 * The body of an RSVP update: the event uid and the chosen answer.
 */
package to.go.bratanix.ics

import com.google.gson.annotations.SerializedName

data class UpdateIcsRsvpRequest(
        @SerializedName("uid")
        val uid: String,
        @SerializedName("rsvp")
        val rsvp: RsvpRequest
)
