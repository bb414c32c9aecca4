/*
 * Serializes a 2FA code with its type held as a plain String, not a TwoFAType.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class Validate2FARequest(
    @SerializedName("type")     val type: String,
    @SerializedName("code")     val code: String
)
