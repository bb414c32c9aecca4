/*
 * Gson serializes its three required strings under the keys mhid, mid and flowId.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName

data class UndoSendRequest(
    @SerializedName("mhid") val mhid: String,
    @SerializedName("mid") val mid: String,
    @SerializedName("flowId") val flowId: String
)
