/*
 * Where a reminder was set from, sent as the "reminder_source" reporting value.
 */
package to.go.quamerel.poko

enum class FollowupSource(val value: String) {
    SENT("sent"),
    COMPOSER("composer"),
}
