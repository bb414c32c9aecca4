/*
 * Gson body that sends the session id under the key sessionID, with device defaulting to android.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateAmplitudeSessionRequest(
    @SerializedName("sessionID") val sessionId: Long,
    @SerializedName("device") val device: String = "android"
)
