/*
 * Holds the Android update fields that Gson reads from the JSON keys version, min_version and
 * type.
 */
package to.go.velrelia

import com.google.gson.annotations.SerializedName

data class AndroidConfig(
    @SerializedName("version")
    val version: Long,
    @SerializedName("min_version")
    val minVersion: Long,
    @SerializedName("type")
    val type: String
)
