/*
 * Supplies DiffUtil with a comparison of two mixed lists holding String headers and
 * CalendarViewModel rows. Strings count as the same item only when their text is equal. View
 * models count as the same item when their calendar ids match, and as unchanged only when their
 * whole calendar objects are equal. Any pair of different kinds is never the same, so a header is
 * never matched with a calendar row.
 */
package to.go.bratanix.calendar

import androidx.recyclerview.widget.DiffUtil

class CalendarDiffUtilCallback(
    val oldList: List<Any>,
    val newList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when {
            oldList[oldItemPosition] is String && newList[newItemPosition] is String -> {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
            // Matching on id alone means an edited calendar keeps its position and is reported as
            // a content change rather than as a removal and an insertion.
            oldList[oldItemPosition] is CalendarViewModel && newList[newItemPosition] is CalendarViewModel -> {
                (oldList[oldItemPosition] as CalendarViewModel).calendar.id == (newList[newItemPosition] as CalendarViewModel).calendar.id
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when {
            oldList[oldItemPosition] is String && newList[newItemPosition] is String -> {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
            oldList[oldItemPosition] is CalendarViewModel && newList[newItemPosition] is CalendarViewModel -> {
                (oldList[oldItemPosition] as CalendarViewModel).calendar == (newList[newItemPosition] as CalendarViewModel).calendar
            }
            else -> false
        }
    }

}
