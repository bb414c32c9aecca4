/*
 * Holds one email template's name, count, id, type and optional source, read from snake_case JSON
 * keys by Gson.
 */
package to.go.bratanix.email_template

import com.google.gson.annotations.SerializedName

data class TemplateInfo(
    @SerializedName("template_name") val name: String,
    @SerializedName("no_of_templates") val noOfTemplates: Long,
    @SerializedName("template_id") val id: Long,
    @SerializedName("template_type") val type: TemplateType,
    @SerializedName("template_source") val source: TemplateType?
)
