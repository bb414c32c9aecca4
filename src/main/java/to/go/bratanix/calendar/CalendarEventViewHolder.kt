/*
 * Holds the data binding for one event row in a RecyclerView. create inflates the layout and
 * attaches the shared click listener, and bind passes in the row's view model.
 */
package to.go.bratanix.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.CalendarEventBinding

class CalendarEventViewHolder(private val binding: CalendarEventBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(calendarEventViewModel: CalendarEventViewModel) {
        binding.viewModel = calendarEventViewModel
        binding.isVisible = true
        // Applies the new view model immediately, so a recycled row never shows the previous
        // event's data for a frame.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, eventClickListener: View.OnClickListener): CalendarEventViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            return CalendarEventViewHolder(
                CalendarEventBinding.inflate(layoutInflater, parent, false).apply {
                    root.setOnClickListener(eventClickListener)
                }
            )
        }
    }
}
