package to.go.bratanix.composer.emailTemplate

import to.go.bratanix.email_template.EmailTemplate

/**
 * This sealed class represents the Email template list items used
 * in the recyclerview for email templates
 */
sealed class EmailTemplateListItem {
    /**
     * Wraps one template for a clickable row.
     */
    data class EmailTemplateItem(val template: EmailTemplate) : EmailTemplateListItem()
    /**
     * Carries only the already-resolved display text for a section heading.
     */
    data class EmailTemplateHeader(val heading: String) : EmailTemplateListItem()
}
