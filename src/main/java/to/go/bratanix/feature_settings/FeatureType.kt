/*
 * Maps each feature to the string it is sent or matched as.
 */
package to.go.bratanix.feature_settings

enum class FeatureType(val value: String) {
    EMAIL_TEMPLATES("email_templates"),
    READ_RECEIPTS("read_receipts"),
    EMAIL_REMINDERS("email_reminders"),
    SCHEDULE_SEND("schedule_send"),
    /**
     * Shares "read_receipts" with READ_RECEIPTS, so the string alone cannot tell the two apart.
     */
    READ_RECEIPTS_OPEN("read_receipts"),
    SEND_AS("send_as"),
    UNDO("undo_send"),
    EMAIL_LABELS("email_labels")
}
