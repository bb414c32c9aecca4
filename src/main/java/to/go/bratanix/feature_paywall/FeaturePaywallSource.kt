/*
 * Fixed string tokens for the places a paywall can be reached from, such as the drawer, composer,
 * message view, notification tray and banner. They are plain strings, not an enum, so anything
 * comparing sources must use these exact spellings.
 */
package to.go.bratanix.feature_paywall

object FeaturePaywallSource {
    const val PURCHASE_NAVIGATION_DRAWER = "purchase_max_cue"
    const val START_TRIAL_NAVIGATION_DRAWER = "start_trial_cue"
    const val SCHEDULE_SEND_COMPOSER = "scheduled_send_in_composer"
    const val FOLLOWUP_REMINDER_COMPOSER = "followup_reminder_in_composer"
    const val FOLLOWUP_REMINDER_MESSAGE_ACTIVITY = "followup_reminder_in_email"
    const val READ_RECEIPT_COMPOSER = "read_receipt_in_composer"
    const val READ_RECEIPT_MESSAGE_ACTIVITY = "read_receipt_in_thread_details"
    const val READ_RECEIPT_NOTIFICATION = "read_receipt_notification_tray"
    const val TEMPLATES_COMPOSER = "templates_in_composer"
    const val BANNER = "mobile_banner"
    const val SIDE_DRAWER = "try_titan_max_side_drawer"
}
