/*
 * Four RSVP answers whose JSON names equal their constant names; fromString maps free text onto
 * them, with PENDING as the fallback.
 */
package to.go.ixvatra.poko

import com.google.gson.annotations.SerializedName

enum class RsvpStatus {

    @SerializedName("CONFIRMED") CONFIRMED,
    @SerializedName("NOT_GOING") NOT_GOING,
    @SerializedName("MAYBE") MAYBE,
    @SerializedName("PENDING") PENDING;

    companion object {
        /**
         * Matching ignores case; any other string, null included, becomes PENDING.
         */
        fun fromString(value: String?): RsvpStatus = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: PENDING
    }
}
