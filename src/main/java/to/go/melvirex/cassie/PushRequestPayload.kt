/*
 * Request body for push registration; Gson writes the three fields under the JSON keys given.
 */
package to.go.melvirex.cassie

import com.google.gson.annotations.SerializedName

data class PushRequestPayload(@SerializedName("device") val device: String,
                              @SerializedName("pushToken") val pushToken: String,
                              @SerializedName("product") val product: String)
