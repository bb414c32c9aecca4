/*
 * Body of the set-alternate-email POST, written under the serialized keys accountId and
 * alternateEmail.
 */
package to.go.melberio

import com.google.gson.annotations.SerializedName

data class AlternateEmailRequest(
        @SerializedName("accountId") val accountId: Long,
        @SerializedName("alternateEmail") val alternateEmail: String
)
