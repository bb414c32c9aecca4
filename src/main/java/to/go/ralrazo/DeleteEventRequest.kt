/*
 * Gson body for deleting an event, with recurUpdate required and timeFormat defaulting to "rfc".
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

data class DeleteEventRequest(
    @SerializedName("timeFormat")
    var timeFormat: String = "rfc",
    @SerializedName("recurUpdate")
    var recurUpdate: RecurUpdate
)
