/*
 * Builds one RecyclerView list from a heading, the calendar rows, and then every row of a wrapped
 * DrawerAdapter. Positions below calendarItems.size are served from that list with data binding;
 * later positions, and any view type other than the two calendar layouts, go to the DrawerAdapter
 * with the position shifted down by calendarItems.size. updateData replaces the calendar part and
 * reports the changes through DiffUtil.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.bratanix.drawer.DrawerAdapter
import to.go.synetra.annotations.context.ApplicationContext

class CalendarListAdapter @AssistedInject constructor(@ApplicationContext private val context: Context,@Assisted private val drawerAdapter: DrawerAdapter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @AssistedFactory
    interface Factory {
        fun create(drawerAdapter: DrawerAdapter): CalendarListAdapter
    }

    /**
     * Holds a String heading followed by CalendarViewModel items; updateData only ever puts these
     * two kinds here.
     */
    private val calendarItems: MutableList<Any> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The drawer adapter's view types must differ from these two layout ids, or its rows would
        // be inflated here.
        return if (viewType == R.layout.calendar_item || viewType == R.layout.nav_bar_header_item) {
            val viewHolder: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
            CalendarViewholder(viewHolder)
        } else {
            drawerAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position in 0 until calendarItems.size) {
            if (calendarItems[position] is CalendarViewModel)
                R.layout.calendar_item
            else
                R.layout.nav_bar_header_item
        } else {
            // With 3 calendar items, adapter position 5 maps to drawer position 2.
            drawerAdapter.getItemViewType(position - calendarItems.size)
        }
    }

    override fun getItemCount(): Int  = calendarItems.size + drawerAdapter.itemCount


    class CalendarViewholder(val viewDataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onBindViewHolder(recyclerviewholder: RecyclerView.ViewHolder, position: Int) {
        when (recyclerviewholder) {
            is CalendarViewholder -> {
                val viewData = calendarItems[position]
                if (viewData is CalendarViewModel) {
                    recyclerviewholder.viewDataBinding.setVariable(BR.viewModel, viewData)
                } else {
                    // Any item that is not a CalendarViewModel is the heading string, shown
                    // without a divider.
                    recyclerviewholder.viewDataBinding.setVariable(BR.heading, viewData as String)
                    recyclerviewholder.viewDataBinding.setVariable(BR.showDivider, false)
                }
            }
            else -> {
                drawerAdapter.onBindViewHolder(recyclerviewholder, position - calendarItems.size)
            }
        }
    }

    fun updateData(newCalList: List<CalendarViewModel>) {
        val calendarList = mutableListOf<Any>()
        calendarList.add(context.getString(R.string.my_calendars))
        calendarList.addAll(newCalList)

        // The diff is computed against the old list before it is overwritten and covers only the
        // calendar part, which sits at the start so its positions match the adapter's.
        val diff = DiffUtil.calculateDiff(
            CalendarDiffUtilCallback(
                calendarItems,
                calendarList
            )
        )

        calendarItems.clear()
        calendarItems.addAll(calendarList)
        diff.dispatchUpdatesTo(this)
    }
}
