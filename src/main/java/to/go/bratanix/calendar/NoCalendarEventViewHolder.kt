/*
 * Creates and binds the RecyclerView row shown for a month that has no events.
 */
package to.go.bratanix.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.ralrazo.poko.CalendarEvent
import to.go.bratanix.databinding.NoCalendarEventBinding

class NoCalendarEventViewHolder(private val binding: NoCalendarEventBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {

    fun bind(event: CalendarEvent) {
        // A new view model is built from the event's start time on every bind, so a recycled
        // holder never shows the previous month.
        binding.viewModel =
            NoEventInMonthViewModel(
                event.startTime
            )
        // Applies the binding right away instead of on the next frame.
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            eventClickListener: View.OnClickListener
        ): NoCalendarEventViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself. The click listener
            // is set once here and is kept across rebinds.
            val binding: NoCalendarEventBinding = NoCalendarEventBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            binding.root.setOnClickListener(eventClickListener)

            return NoCalendarEventViewHolder(
                binding
            )
        }
    }

}
