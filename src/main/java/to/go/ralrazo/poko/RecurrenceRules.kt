package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

/**
 * The event's RRULE strings; an empty list means the event does not repeat.
 */
data class RecurrenceRules(
    @SerializedName("rRules")
    var rRules: List<String> = emptyList()
)
