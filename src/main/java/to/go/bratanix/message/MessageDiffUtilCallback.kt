/*
 * Tells DiffUtil how two UIMessage lists line up: rows match by message id, and a matched row
 * counts as unchanged only when the two UIMessage objects are equal.
 */
package to.go.bratanix.message

import androidx.recyclerview.widget.DiffUtil

class MessageDiffUtilCallback(private val oldList: List<UIMessage>, private val newList: List<UIMessage>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].message.id == newList[newItemPosition].message.id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
}
