package to.go.bratanix

import androidx.recyclerview.widget.RecyclerView

// Provides ways to control the navigation drawer from the outside
interface NavigationDrawerController {
    fun onItemSelected()
    /**
     * Accepts an adapter of any row type, so the drawer list can show any content.
     */
    fun setAdapter(recyclerViewAdapter: RecyclerView.Adapter<*>)
    fun homeButtonClicked()
}
