package to.go.bratanix.home

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import to.go.bratanix.CalendarFragment
import to.go.bratanix.HomeFragment
import to.go.bratanix.NeoSiteFragment
import to.go.bratanix.ThreadsFragment

/**
 * PagerAdapter that shows the home tabs: threads fragment, calendar fragment and, when enabled,
 * the site fragment.
 */
class HomeViewPagerAdapter(
    fm: FragmentManager,
    private val tabs: MutableList<HomeTab>,
    private val openUri: String?
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Positions must stay within getCount; any other position throws.
     */
    override fun getItem(position: Int): HomeFragment {
        return when (tabs[position]) {
            // this is the first tab, so return the threads fragment here
            HomeTab.MAIL -> ThreadsFragment()

            // The calendar is at index 1, which matches the index checks in HomeActivityViewModel.
            HomeTab.CALENDAR -> CalendarFragment()

            // A URI handed over on start opens in the site tab.
            HomeTab.SITE -> openUri?.let { NeoSiteFragment.newInstance(it) } ?: NeoSiteFragment()
        }
    }

    /**
     * Must match the positions handled in getItem.
     */
    override fun getCount() = tabs.size

    /**
     * Adds or removes the site tab, which is always the last one.
     */
    fun updateNeoSiteTab(enabled: Boolean) {
        if (enabled == tabs.contains(HomeTab.SITE)) {
            return
        }
        if (enabled) tabs.add(HomeTab.SITE) else tabs.remove(HomeTab.SITE)
        notifyDataSetChanged()
    }
}
