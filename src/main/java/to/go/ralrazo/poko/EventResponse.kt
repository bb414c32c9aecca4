/*
 * Gson reads and writes these by serialized names that equal the constant names. value runs from 0
 * to 3, so CONFIRMED sorts first and PENDING last.
 */
package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

/**
 * An attendee's answer to an invitation, sent and read under the constant's name. value orders the
 * answers when attendees are grouped.
 */
enum class EventResponse(val value: Int) {
    @SerializedName("CONFIRMED") CONFIRMED(0),
    @SerializedName("MAYBE") MAYBE(1),
    @SerializedName("NOT_GOING") NOT_GOING(2),
    @SerializedName("PENDING") PENDING(3)
}
