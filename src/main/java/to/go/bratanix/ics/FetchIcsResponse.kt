package to.go.bratanix.ics

import com.google.gson.annotations.SerializedName

/**
 * The server's view of an invite's event. Gson bypasses Kotlin null checks, so a missing key
 * leaves a field null.
 */
data class FetchIcsResponse(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String?,
        @SerializedName("startTime") val startTime: String,
        @SerializedName("endTime") val endTime: String,
        @SerializedName("location") val location: String?,
        @SerializedName("organizer") val organizer: String?,
        @SerializedName("participants") val participants: List<Participant>?,
        @SerializedName("status") val status: String?,
        @SerializedName("recurString") val recurString: String?,
        @SerializedName("outDated") val outDated: Boolean,
        @SerializedName("isAllDay") val isAllDay: Boolean,
        @SerializedName("rsvpStatus") val rsvpStatus: String?,
        @SerializedName("eventUrl") val eventUrl: String
)

/**
 * response holds the participant's answer as a RsvpStatus name.
 */
data class Participant(
        @SerializedName("email") val email: String,
        @SerializedName("response") val response: String?
)
