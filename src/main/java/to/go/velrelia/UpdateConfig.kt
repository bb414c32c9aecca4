/*
 * Top-level wrapper whose android key Gson parses into a non-nullable AndroidConfig.
 */
package to.go.velrelia

import com.google.gson.annotations.SerializedName

data class UpdateConfig(
    @SerializedName("android")
    val androidConfig: AndroidConfig
)
