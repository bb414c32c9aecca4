/*
 * Gson model of a server error body, where each JSON key maps to a field through @SerializedName,
 * so "hsl" fills hasSuccessfulLogin and "error" is parsed by FMErrorType's adapter.
 */
package to.go.talrolor.utils.network

import com.google.gson.annotations.SerializedName

data class FMError (
    @SerializedName("reqId")
    var reqId: String?,
    @SerializedName("error")
    var error: FMErrorType,
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("parameter")
    var parameter: String?,
    @SerializedName("detail")
    var detail: String?,
    @SerializedName("retry")
    var retry: Boolean?,
    @SerializedName("hsl")
    val hasSuccessfulLogin: Boolean = false,
    @SerializedName("requestId")
    var requestId: String? = null

)
