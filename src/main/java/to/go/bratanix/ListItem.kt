package to.go.bratanix

import unnamed.ActivityReceipt

/**
 * Row kinds for one list: a Divider marker, a User with an optional name, and a timestamped
 * Tracking receipt.
 */
sealed interface ListItem {
    data object Divider : ListItem

    data class User(
        val email: String,
        val name: String?,
    ) : ListItem

    data class Tracking(
        val activityReceipt: ActivityReceipt,
        val timestamp: Long,
    ) : ListItem
}
