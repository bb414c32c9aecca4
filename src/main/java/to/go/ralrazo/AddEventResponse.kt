/*
 * Holds the single eventId field that Gson reads from a JSON response.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

data class AddEventResponse(
    @SerializedName("eventId")
    var eventId: String
)
