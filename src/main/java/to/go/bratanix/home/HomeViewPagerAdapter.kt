package to.go.bratanix.home

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import to.go.bratanix.CalendarFragment
import to.go.bratanix.HomeFragment
import to.go.bratanix.ThreadsFragment

/**
 * PagerAdapter that shows threads fragment and calendar fragment.
 */
class HomeViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Positions must stay within getCount; any other position throws.
     */
    override fun getItem(position: Int): HomeFragment {
        return when (position) {
            // this is the first tab, so return the threads fragment here
            0 -> ThreadsFragment()

            // Position 1 is the calendar, which matches the index checks in HomeActivityViewModel.
            1 -> CalendarFragment()

            else -> throw IllegalArgumentException("Only two fragments present")
        }
    }

    /**
     * Must match the positions handled in getItem.
     */
    override fun getCount() = 2
}
