/*
 * Builds analytics parameters from a TemplateInfo as a string map.
 */
@file:JvmName("EmailTemplateData")

package to.go.bratanix.email_template

fun TemplateInfo.getReportingParams(): Map<String, String> =
         mutableMapOf<String, String>(
                 "template_name" to name,
                 "no_of_templates" to noOfTemplates.toString(),
                 "template_id" to id.toString(),
                 "template_type" to type.value).apply {
             // The source key is added only when source is non-null. With no source, a call gives
             // exactly four entries.
             source?.let {
                 this["template_source"] = it.value
             }
         }.toMap()
