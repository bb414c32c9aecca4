/*
 * Gson-mapped attendee with a default for every field, so an absent key leaves a blank string,
 * false, PENDING or null.
 */
package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

data class Attendee(
    @SerializedName("name") var name: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("userId") var userId: String = "",
    @SerializedName("optional") var optional: String = "",
    @SerializedName("organizer") var organizer: Boolean = false,
    @SerializedName("self") var self: Boolean = false,
    @SerializedName("rsvp") var response: EventResponse = EventResponse.PENDING,
    @SerializedName("type") var type: String? = null,
    @SerializedName("action") var action: String? = null
)
