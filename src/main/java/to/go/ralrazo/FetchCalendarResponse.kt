/*
 * Gson-mapped calendar details, where the JSON key "timezone" fills the property timeZone.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

class FetchCalendarResponse(
    @SerializedName("summary")
    var summary: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("location")
    var location: String,
    @SerializedName("timezone")
    var timeZone: String
)
