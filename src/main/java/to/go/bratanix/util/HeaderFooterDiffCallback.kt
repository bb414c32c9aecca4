/*
 * Wraps another DiffUtil.Callback so the diff also covers a header row at position 0 and a footer
 * row right after the last inner item. Rows in between are shifted down by one and passed to the
 * wrapped callback. Header and footer rows are compared directly through the messages in oldList
 * and newList. Sizes come only from the wrapped callback, and an empty inner list gets neither
 * header nor footer.
 */
package to.go.bratanix.util

import androidx.recyclerview.widget.DiffUtil

import to.go.bratanix.message.UIMessage

class HeaderFooterDiffCallback(
    private val oldList: List<UIMessage>,
    private val newList: List<UIMessage>,
    private val callback: DiffUtil.Callback) : DiffUtil.Callback() {

    /**
     * With an inner old size of 3 this reports 5: the header is at 0, positions 1 to 3 map to
     * inner 0 to 2, and the footer is at 4.
     */
    override fun getOldListSize() = callback.oldListSize.getSize()
    override fun getNewListSize() = callback.newListSize.getSize()

    /**
     * The footer row reads the lists at position - 2, so with an inner size of 3, position 4 reads
     * index 2.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = when {
        // header on both sides
        oldItemPosition == 0 && newItemPosition == 0 ->
            oldList[oldItemPosition].message.id == newList[newItemPosition].message.id
        // A header paired with any other row is never the same item, so DiffUtil treats the pair
        // as a removal plus an insertion.
        oldItemPosition == 0 || newItemPosition == 0 -> false
        // footer on both sides
        oldItemPosition == callback.oldListSize + 1 && newItemPosition == callback.newListSize + 1 ->
            oldList[oldItemPosition - 2].message.id == newList[newItemPosition - 2].message.id
        oldItemPosition == callback.oldListSize + 1 || newItemPosition == callback.newListSize + 1 -> false
        else -> callback.areItemsTheSame(oldItemPosition - 1, newItemPosition - 1)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = when {
        // header on both sides
        oldItemPosition == 0 && newItemPosition == 0 ->
            oldList[oldItemPosition].message == newList[newItemPosition].message
        oldItemPosition == 0 || newItemPosition == 0 -> false
        // footer on both sides
        oldItemPosition == callback.oldListSize + 1 && newItemPosition == callback.newListSize + 1 ->
            oldList[oldItemPosition - 2].message == newList[newItemPosition - 2].message
        oldItemPosition == callback.oldListSize + 1 || newItemPosition == callback.newListSize + 1 -> false
        else -> callback.areContentsTheSame(oldItemPosition - 1, newItemPosition - 1)
    }

    /**
     * A header or footer on either side gets the base class payload, which is null by default;
     * other pairs are passed on with both positions shifted down by one.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = when {
        oldItemPosition == 0 -> super.getChangePayload(oldItemPosition, newItemPosition)
        newItemPosition == 0 -> super.getChangePayload(oldItemPosition, newItemPosition)
        oldItemPosition == callback.oldListSize + 1 -> super.getChangePayload(oldItemPosition, newItemPosition)
        newItemPosition == callback.newListSize + 1 -> super.getChangePayload(oldItemPosition, newItemPosition)
        else -> callback.getChangePayload(oldItemPosition - 1, newItemPosition - 1)
    }

    /**
     * Leaves 0 as 0 so an empty list has no header or footer rows; otherwise adds two, so 3
     * becomes 5.
     */
    private fun Int.getSize() = if (this == 0) 0 else this + 2
}
