/*
 * Gson-serialized request naming the installation and optional reporting parameters; unlike
 * RetrieveMailSessionInfoRequest, it carries no mail ID.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class RefetchMailSessionInfoRequest(
    @SerializedName("iid")          val installationID: String,
    @SerializedName("rp")           val reportingParam: Map<String, String>?,
    @SerializedName("device")       val device: String = "android"
)
