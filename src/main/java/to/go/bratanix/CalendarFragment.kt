/*
 * Shows the selected calendars' events as a paged list driven by CalendarFragmentViewModel. The
 * view model publishes its current paged LiveData in an observable field; whenever that field
 * changes, the fragment moves its one observer to the new LiveData. Each list is submitted to the
 * adapter, and after it commits the list scrolls to any date the view model asked for. The view
 * model reads the first and last visible event times through fetchers set up here and cleared in
 * onDestroyView. The calendar list goes into the host's drawer, built in onViewCreated and again
 * on reload; injection must come before super.onCreate.
 */
package to.go.bratanix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import to.go.bratanix.calendar.CalendarEventDetailActivity
import to.go.bratanix.calendar.CalendarEventViewModel
import to.go.bratanix.calendar.CalendarEventsAdapter
import to.go.bratanix.calendar.CalendarFragmentViewModel
import to.go.bratanix.calendar.CalendarListAdapter
import to.go.bratanix.calendar.CalendarUtils
import to.go.bratanix.calendar.CalendarViewModel
import to.go.bratanix.calendar.CreateEventActivity
import to.go.bratanix.databinding.CalendarFragmentBinding
import to.go.bratanix.drawer.DrawerAdapter
import to.go.quanevio.calendar.entity.Calendar
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.CalendarEventType
import to.go.ralrazo.poko.eventType

/**
 * The calendar tab: the selected calendars' events day by day, a month view to jump to a date, and
 * the calendar list it puts into the home screen's drawer. Opening an event shows its details; a
 * day or month without events starts a new event on that date.
 */
class CalendarFragment : HomeFragment() {

    /**
     * Only the ViewModelProvider factory asks this provider for a view model, so a new one is
     * built only when none is retained for this fragment.
     */
    @Inject
    lateinit var calendarHomeActivityViewModelProvider: Provider<CalendarFragmentViewModel>

    @Inject
    lateinit var calendarListAdapterFactory: CalendarListAdapter.Factory

    @Inject
    lateinit var calendarEventViewModelFactory: CalendarEventViewModel.Factory

    /**
     * Set in onCreateView, as are the adapter and layout manager below.
     */
    private lateinit var binding: CalendarFragmentBinding
    private lateinit var viewModel: CalendarFragmentViewModel
    private lateinit var eventsAdapter: CalendarEventsAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Null until setupDrawer runs, so calendar updates that arrive earlier are only stored in
     * calendars.
     */
    private var calendarListAdapter: CalendarListAdapter? = null
    /**
     * The latest calendars, kept so that a rebuilt drawer adapter starts with them.
     */
    private var calendars: List<Calendar> = emptyList()
    /**
     * The LiveData being observed now, kept so the observer can be detached from it when a new
     * list is published.
     */
    private var shownPagedList: LiveData<PagedList<CalendarEvent>>? = null

    /**
     * Set when a new list starts at a date; the list scrolls there once it has loaded.
     */
    @Volatile
    private var pendingScrollDate: Date? = null

    /**
     * The commit callback runs after the adapter has applied the new list, so scrollToPendingDate
     * searches the list that is now shown.
     */
    private val pagedListObserver = Observer<PagedList<CalendarEvent>> { pagedList ->
        eventsAdapter.submitList(pagedList) { scrollToPendingDate() }
        showContent()
    }

    /**
     * The property id is ignored: every change to the field is taken as a new list.
     */
    private val pagedListChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            observePagedList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The session component's CalendarFragment overload also fills the HomeFragment fields
        // that super.onCreate reads.
        injector?.sessionComponent?.inject(this)
        super.onCreate(savedInstanceState)
        // With this factory the ViewModelProvider keeps one view model for the fragment, and the
        // injected provider is used only when none is stored yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                calendarHomeActivityViewModelProvider.get() as T
        })[CalendarFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CalendarFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData used by the layout follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupToolbar()
        // This must run before observeViewModel, because the list observer uses eventsAdapter and
        // layoutManager.
        setupEventList()
        setupCalendarView()
        observeViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so it picks up the calendars that observeViewModel may
        // already have stored.
        setupDrawer()
    }

    override fun onDestroyView() {
        // The view model outlives the view. Its callback and the fetchers hold this view's layout
        // manager and adapter, so they are detached here and set up again with the next view.
        viewModel.pagedList.removeOnPropertyChangedCallback(pagedListChanged)
        viewModel.firstVisibleEventTimeFetcher = null
        viewModel.lastVisibleEventTimeFetcher = null
        viewModel.setScrollToDateUpdater(null)
        super.onDestroyView()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.hamburger_title)
        // With no callbacks the tap does nothing.
        binding.toolbar.setNavigationOnClickListener { callbacks?.openDrawer() }
    }

    private fun setupEventList() {
        eventsAdapter = CalendarEventsAdapter(calendarEventViewModelFactory, ::onEventClicked, ::showVisibleMonth)
        layoutManager = LinearLayoutManager(requireContext())
        binding.list.layoutManager = layoutManager
        binding.list.adapter = eventsAdapter
        // Every scroll pass updates the title month, so it follows the first visible row.
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                showVisibleMonth()
            }
        })
        // Both fetchers give null when no row is visible (position -1) or when the position lies
        // outside the current list.
        viewModel.firstVisibleEventTimeFetcher = { eventAt(layoutManager.findFirstVisibleItemPosition())?.startTime }
        viewModel.lastVisibleEventTimeFetcher = { eventAt(layoutManager.findLastVisibleItemPosition())?.startTime }
        // The date is only stored here; scrollToPendingDate applies it after the next list has
        // committed.
        viewModel.setScrollToDateUpdater { date -> pendingScrollDate = date }
    }

    private fun setupCalendarView() {
        // Picking a date closes the month view first, then sends the list to that date.
        binding.calendarView.setOnDateChangedListener { _, date, _ ->
            viewModel.hideCalendar()
            viewModel.gotoDate(date.date)
        }
        // Paging the month view changes the title month without moving the list.
        binding.calendarView.setOnMonthChangedListener { _, date -> viewModel.setCurrentMonth(date) }
    }

    private fun observeViewModel() {
        // Each calendar update reaches both the view model and the drawer list, once the drawer
        // list exists.
        viewModel.calendars.observe(viewLifecycleOwner) { calendars ->
            this.calendars = calendars
            viewModel.updateCalendars(calendars)
            calendarListAdapter?.updateData(calendarViewModels(calendars))
        }
        // The callback is registered before the current value is read, so a list published in
        // between still triggers observePagedList.
        viewModel.pagedList.addOnPropertyChangedCallback(pagedListChanged)
        observePagedList()
    }

    /**
     * Follows the view model's current list; a rebuilt list replaces the one shown.
     */
    private fun observePagedList() {
        // Detaching first keeps a single source feeding the adapter. When the field holds null,
        // the adapter keeps the last list it was given.
        shownPagedList?.removeObserver(pagedListObserver)
        shownPagedList = viewModel.pagedList.get()?.also { it.observe(viewLifecycleOwner, pagedListObserver) }
    }

    /**
     * The title names the month of the first event in view.
     */
    private fun showVisibleMonth() {
        // With an empty list the first visible position is -1, eventAt gives null and the title
        // stays as it was.
        eventAt(layoutManager.findFirstVisibleItemPosition())?.let {
            viewModel.setCurrentMonth(CalendarDay.from(it.startTime))
        }
    }

    private fun eventAt(position: Int): CalendarEvent? {
        val list = eventsAdapter.currentList ?: return null
        // Filters out -1 from the layout manager or getChildAdapterPosition, and positions left
        // over from a longer list. For example, with size 10, position 10 gives null. A paged list
        // can still give null for a placeholder row that has not loaded.
        if (position < 0 || position >= list.size) return null
        return list[position]
    }

    /**
     * Real events open their details; the placeholder of an empty day or month starts a new event
     * on that date.
     */
    private fun onEventClicked(view: View) {
        // A view no longer in the adapter gives position -1, and the click is ignored.
        val event = eventAt(binding.list.getChildAdapterPosition(view)) ?: return
        // Every type other than NORMAL is treated as the placeholder of an empty day or month.
        if (event.eventType == CalendarEventType.NORMAL) {
            startActivity(CalendarEventDetailActivity.buildIntent(requireContext(), event.id, event.calendarId, event.actualStartTime.time))
        } else {
            startActivity(CreateEventActivity.createIntent(requireContext(), event.startTime.time))
        }
    }

    private fun scrollToPendingDate() {
        val date = pendingScrollDate ?: return
        val list = eventsAdapter.currentList ?: return
        // Finds the first event on the date or after it. With a Tuesday pending and events on
        // Monday, Wednesday and Thursday, this gives index 1. If every event comes before the
        // date, the result is -1 and the date stays pending for the next commit.
        val position = list.indexOfFirst { CalendarUtils.isDaySame(it.startTime, date) || it.startTime.after(date) }
        if (position >= 0) {
            // Cleared only once a row is found, so later commits do not pull the scroll back.
            pendingScrollDate = null
            // An offset of 0 puts the row at the top of the list.
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    private fun calendarViewModels(calendars: List<Calendar>) = calendars.map {
        // Ticking or unticking a calendar in the drawer goes straight to the view model's
        // selection.
        CalendarViewModel(it, viewModel::addToSelectedCalendars, viewModel::removeFromSelectedCalendars)
    }

    /**
     * Builds the drawer's calendar list with the current tab's menu under it and hands it to the
     * home screen.
     */
    private fun setupDrawer() {
        // Each call builds a new adapter with the current menu items, and it replaces the previous
        // one as the target of calendar updates.
        calendarListAdapter = calendarListAdapterFactory.create(DrawerAdapter(buildMenuItems())).also {
            it.updateData(calendarViewModels(calendars))
            callbacks?.setDrawerAdapter(it)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

    /**
     * Returning false leaves the item to other handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false

    /**
     * Loading here means refreshing: the time zone check runs first, then calendars and events
     * reload.
     */
    override fun showLoading() {
        viewModel.updateTimeZoneIfRequired()
        viewModel.refreshCalendarsAndEvents()
    }

    override fun showContent() = Unit

    /**
     * Resetting only closes the month view; the list keeps its position.
     */
    override fun resetState() {
        viewModel.hideCalendar()
    }

    override fun reloadContent(intent: android.content.Intent?, freezeScroll: Boolean) {
        super.reloadContent(intent, freezeScroll)
        // Rebuilt only while a view exists; otherwise onViewCreated sets up the drawer later.
        if (view != null) setupDrawer()
    }

    override fun onDeselected() {
        viewModel.hideCalendar()
    }
}
