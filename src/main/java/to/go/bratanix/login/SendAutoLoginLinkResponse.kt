/*
 * Gson-mapped reply to an auto-login link request, holding the alternate address, link validity in
 * seconds and request id.
 */
package to.go.bratanix.login

import com.google.gson.annotations.SerializedName

data class SendAutoLoginLinkResponse(@SerializedName("alternateEmail")
                                val alternateEmail: String,
                                @SerializedName("linkValidityInSec")
                                val linkValidity: Int,
                                @SerializedName("reqID")
                                val req: String)
