/*
 * Gson serializes this request as a sessionID number and a device string, which defaults to
 * android.
 */
package to.go.bratanix.amplitude

import com.google.gson.annotations.SerializedName

data class UpdateAmplitudeSessionRequest(@SerializedName("sessionID")
                                         val sessionId: Long,
                                         @SerializedName("device")
                                         val device: String = "android"
)
