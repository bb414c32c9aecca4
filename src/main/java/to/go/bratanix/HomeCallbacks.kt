/*
 * CalendarFragment opens the drawer from its toolbar and hands its calendar list over through
 * setDrawerAdapter.
 */
package to.go.bratanix

import androidx.recyclerview.widget.RecyclerView

/**
 * What a home tab asks of the home screen hosting it: its navigation drawer and the menu in it.
 */
interface HomeCallbacks {
    fun openDrawer()
    fun closeDrawer()
    fun setDrawerAdapter(recyclerViewAdapter: RecyclerView.Adapter<*>)
    fun refreshMenu()
}
