/*
 * Supplies DiffUtil with two snapshots of ListItem rows. Row identity uses full value equality,
 * while content equality compares only a User's email or a Tracking's receipt, and any two
 * Dividers match.
 */
package to.go.bratanix

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback(
    private val oldItems: List<ListItem>,
    private val newItems: List<ListItem>,
) : DiffUtil.Callback() {

    override fun getNewListSize(): Int = newItems.size

    override fun getOldListSize(): Int = oldItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldTracking = oldItems[oldItemPosition]
        val newTracking = newItems[newItemPosition]
        // Data-class equality applies here, so a User matches only when both email and name are
        // equal, and a Tracking only when both receipt and timestamp are equal.
        return oldTracking == newTracking
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame accepted. A type mismatch still
        // returns false, which makes the row rebind.
        return when (val oldItem = oldItems[oldItemPosition]) {
            is ListItem.Divider -> {
                if (newItems[newItemPosition] !is ListItem.Divider) return false
                return true
            }
            is ListItem.User -> {
                val newItem = newItems[newItemPosition]
                if (newItem !is ListItem.User) return false
                return oldItem.email == newItem.email
            }
            is ListItem.Tracking -> {
                val newItem = newItems[newItemPosition]
                if (newItem !is ListItem.Tracking) return false
                return oldItem.activityReceipt == newItem.activityReceipt
            }
        }
    }
}
