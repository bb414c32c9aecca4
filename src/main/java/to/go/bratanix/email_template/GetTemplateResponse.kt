/*
 * Gson-mapped server reply; the JSON key "v" carries the newest template version.
 */
package to.go.bratanix.email_template

import com.google.gson.annotations.SerializedName

data class GetTemplateResponse(
        @SerializedName("templates")
        val templates: List<EmailTemplate>?,
        @SerializedName("v")
        val newVersion: Long)
