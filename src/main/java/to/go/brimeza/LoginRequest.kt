/*
 * Carries email, password, installation ID and reporting parameters as a Gson-serialized login
 * request, with device defaulting to "android".
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("email")     val email: String,
    @SerializedName("password")  val password: String,
    @SerializedName("iid")       val installationID: String,
    @SerializedName("rp")        val reportingParam: Map<String, String>,
    @SerializedName("device")    val device: String = "android"
)
