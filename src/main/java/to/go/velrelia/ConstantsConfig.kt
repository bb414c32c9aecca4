/*
 * Holds timing constants mapped by Gson; each field is null when its JSON key is absent or null.
 */
package to.go.velrelia

import com.google.gson.annotations.SerializedName

data class ConstantsConfig(
    @SerializedName("sendDelayInSeconds")
    val sendDelayInSeconds: Long?,
    @SerializedName("defaultToastDurationInSeconds")
    val defaultToastDurationInSeconds: Long?
)
