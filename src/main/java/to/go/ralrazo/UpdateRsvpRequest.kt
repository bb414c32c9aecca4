/*
 * Body for the RSVP call: the response sent under "status", plus a required RecurUpdate.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName
import to.go.ralrazo.poko.EventResponse

data class UpdateRsvpRequest(
    @SerializedName("status")
    val eventResponse: EventResponse,
    @SerializedName("recurUpdate")
    val recurUpdate: RecurUpdate
)
