/*
 * Serializes a mail ID, installation ID and optional reporting parameters, with device defaulting
 * to "android".
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class RetrieveMailSessionInfoRequest(
    @SerializedName("mail_Id")        val mailId: Long,
    @SerializedName("iid")            val installationID: String,
    @SerializedName("rp")             val reportingParam: Map<String, String>?,
    @SerializedName("device")         val device: String = "android"
)
