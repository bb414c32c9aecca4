/*
 * Maps disposition names to enum values and back; Gson binds ATTACHMENT and INLINE by their
 * serialized names.
 */
package to.go

import com.google.gson.annotations.SerializedName

enum class Disposition {

    @SerializedName("ATTACHMENT") ATTACHMENT,
    @SerializedName("INLINE") INLINE,
    UNKNOWN;

    companion object {
        fun toString(disposition: Disposition): String = disposition.name

        /**
         * Matching is exact and case-sensitive, so "inline" or an empty string gives UNKNOWN.
         */
        fun fromString(value: String): Disposition = when (value) {
            "ATTACHMENT" -> ATTACHMENT
            "INLINE" -> INLINE
            else -> UNKNOWN
        }
    }
}
