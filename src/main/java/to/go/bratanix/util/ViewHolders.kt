/*
 * Runs the callback with the holder's adapter position. It skips the callback when the position is
 * NO_POSITION, such as after the item is removed.
 */
package to.go.bratanix.util

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.call(callback: (position: Int) -> Unit) {
    if (adapterPosition != RecyclerView.NO_POSITION) {
        callback.invoke(adapterPosition)
    }
}
