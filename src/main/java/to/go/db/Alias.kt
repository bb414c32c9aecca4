/*
 * Carries one alias record, whose fields Gson fills from the JSON keys of the same names; AliasDao
 * reads and replaces these records.
 */
package to.go.db

import com.google.gson.annotations.SerializedName

data class Alias(
        @SerializedName("id") val id: Long,
        @SerializedName("displayName") val displayName: String,
        @SerializedName("email") val email: String,
        @SerializedName("disabled") val disabled: Boolean,
        @SerializedName("defaultSender") val defaultSender: Boolean
)
