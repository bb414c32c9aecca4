/*
 * Gson-mapped response carrying the session string from a 2FA validation.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class Validate2FAResponse(
    @SerializedName("session")
    val session: String
)
