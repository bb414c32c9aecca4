/*
 * Gson-mapped pair of a session token and the email it belongs to.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class AutoLoginPayloadToken(@SerializedName("sessionToken") val sessionToken: String,
                                 @SerializedName("email") val email: String)
