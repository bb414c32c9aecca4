/*
 * Maps short type codes to template kinds.
 */
package to.go.bratanix.email_template

enum class TemplateType(val value: String) {
    USER_CREATED("U"),
    SYSTEM("S"),
    SYSTEM_UPDATED("SU"),
    UNKNOWN("");

    companion object {
        /**
         * Matching ignores case, so "su" gives SYSTEM_UPDATED, and any code with no match falls
         * back to UNKNOWN.
         */
        fun getTemplateType(data: String): TemplateType = TemplateType.values()
            .find { it.value.equals(data, true) }
            ?: TemplateType.UNKNOWN
    }
}
