/*
 * Holds two boolean switches that Gson reads from the help_enabled and bubble_enabled JSON keys.
 */
package to.go.velrelia

import com.google.gson.annotations.SerializedName

data class IntercomConfig(
    @SerializedName("help_enabled")
    val helpEnabled: Boolean,

    @SerializedName("bubble_enabled")
    val bubbleEnabled: Boolean
)
