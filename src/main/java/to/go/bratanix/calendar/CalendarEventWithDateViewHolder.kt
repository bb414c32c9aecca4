/*
 * Holds the data binding for an event row that also shows a date column. create inflates the
 * layout and sets the shared click listener on its root, and bind hands over a
 * CalendarEventWithDateViewModel.
 */
package to.go.bratanix.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.CalendarEventWithDateBinding

class CalendarEventWithDateViewHolder(private val binding: CalendarEventWithDateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(calendarEventWithDateViewModel: CalendarEventWithDateViewModel) {
        binding.viewModel = calendarEventWithDateViewModel
        // Binds immediately so a recycled holder shows the new date and event in the same frame.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, eventClickListener: View.OnClickListener): CalendarEventWithDateViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
            return CalendarEventWithDateViewHolder(
                CalendarEventWithDateBinding.inflate(layoutInflater, parent, false).apply {
                    root.setOnClickListener(eventClickListener)
                }
            )
        }
    }
}
