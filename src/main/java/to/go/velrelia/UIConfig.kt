/*
 * Wraps the optional gift_neo_config object, which Gson parses into a GiftNeoUIConfig.
 */
package to.go.velrelia

import com.google.gson.annotations.SerializedName

data class UIConfig(
    @SerializedName("gift_neo_config")
    val giftNeoUIConfig: GiftNeoUIConfig?
)
