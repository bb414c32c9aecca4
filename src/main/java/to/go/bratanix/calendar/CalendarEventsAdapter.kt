/*
 * Shows a paged list of calendar events in a RecyclerView with three row kinds, each keyed by a
 * layout resource id. getItemViewType picks the layout from the event, onCreateViewHolder turns
 * that id into the matching holder, and onBindViewHolder builds the holder's view model, adding a
 * month-and-year label on the first event of a month. A DiffUtil callback decides which rows
 * changed when a new PagedList arrives, and the constructor callback runs after each list swap.
 */
package to.go.bratanix.calendar

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.CalendarEventType
import to.go.ralrazo.poko.eventType
import to.go.bratanix.R

class CalendarEventsAdapter(
    private val calendarEventViewModelFactory: CalendarEventViewModel.Factory,
    private val eventClickListener: View.OnClickListener,
    private val onAdapterListChanged: () -> Unit
) : PagedListAdapter<CalendarEvent, RecyclerView.ViewHolder>(CalendarComparator) {
    /**
     * Calls super first so the adapter already holds the new list when onAdapterListChanged runs.
     */
    override fun onCurrentListChanged(
        previousList: PagedList<CalendarEvent>?,
        currentList: PagedList<CalendarEvent>?
    ) {
        super.onCurrentListChanged(previousList, currentList)
        onAdapterListChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType){
            // The else branch covers R.layout.calendar_event_with_date, the only other id
            // getItemViewType returns.
            R.layout.calendar_event -> CalendarEventViewHolder.create(parent,eventClickListener)
            R.layout.no_calendar_event -> NoCalendarEventViewHolder.create(parent, eventClickListener)
            else -> CalendarEventWithDateViewHolder.create(parent,eventClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null only for placeholders that are not yet loaded, so the !! expects a
        // list without them.
        val currentEvent = getItem(position)!!
        var dateTimeString: String? = null
        // The label is built only for the first event of a month; other rows keep null, and only
        // the with-date holder receives it.
        if (currentEvent.isFirstEventOfMonth) {
            //show month and year
            val calendar = Calendar.getInstance().apply {
                time = currentEvent.startTime
            }
            val month =  CalendarUtils.getMonthOfYear(calendar.time)
            val year = calendar.get(Calendar.YEAR)
            dateTimeString = "$month $year"
        }

        when (holder) {
            is CalendarEventViewHolder -> holder.bind(calendarEventViewModelFactory.create(currentEvent))
            is CalendarEventWithDateViewHolder ->
                holder.bind(CalendarEventWithDateViewModel(
                    calendarEventViewModelFactory.create(currentEvent),
                    dateTimeString
                ))
            is NoCalendarEventViewHolder -> holder.bind(currentEvent)
            else -> super.bindViewHolder(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Order matters: the empty-month row is tested before the first-of-day flag, so an
            // empty-month item never gets the date layout.
            getItem(position)!!.eventType==CalendarEventType.NO_EVENT_IN_MONTH -> R.layout.no_calendar_event
            getItem(position)!!.isFirstEventOfDay -> R.layout.calendar_event_with_date
            else -> R.layout.calendar_event
        }
    }


    companion object {
        private val CalendarComparator = object : DiffUtil.ItemCallback<CalendarEvent>() {
            override fun areItemsTheSame(
                oldCalendarEvent: CalendarEvent,
                newCalendarEvent: CalendarEvent
            ): Boolean {
                // Rows match on the pair of event id and calendar id, so equal event ids in
                // different calendars stay separate rows.
                return oldCalendarEvent.id == newCalendarEvent.id
                        && oldCalendarEvent.calendarId == newCalendarEvent.calendarId
            }

            override fun areContentsTheSame(
                oldCalendarEvent: CalendarEvent,
                newCalendarEvent: CalendarEvent
            ): Boolean {
                // The two position flags are compared beside equals, so a row whose flags change
                // is rebound even if equals leaves them out.
                return oldCalendarEvent == newCalendarEvent &&
                        oldCalendarEvent.isFirstEventOfMonth == newCalendarEvent.isFirstEventOfMonth &&
                        oldCalendarEvent.isFirstEventOfDay == newCalendarEvent.isFirstEventOfDay
            }
        }
    }
}
