package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

/**
 * A notification minutesBefore the event starts. id is the server's, and action tells an update
 * what to do with it.
 */
data class Reminder(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("minutesBefore")
    var minutesBefore: Int = 10,
    @SerializedName("action")
    var action: String? = null
)
