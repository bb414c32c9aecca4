package to.go.bratanix.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.HomeActivity.Companion.createIntent
import to.go.bratanix.account.AccountSource
import to.go.bratanix.databinding.CalendarEventDetailActivtiyBinding
import to.go.bratanix.injector
import to.go.quanevio.calendar.request.RecurUpdateType
import to.go.ralrazo.poko.CalendarEvent
import to.go.talrolor.utils.browser.BrowserUtils

/**
 * Shows one calendar event, identified by event id, calendar id and start time, with the guests'
 * answers and the user's own answer, and hosts the delete dialog, whose choice comes back through
 * the handler callback.
 */
class CalendarEventDetailActivity : BaseLoggedInActivity(), DeleteEventDialog.DeleteEventDialogHandler {
    private lateinit var binding: CalendarEventDetailActivtiyBinding
    @Inject
    lateinit var viewModelProvider: Provider<CalendarEventDetailViewModel>
    private lateinit var viewModel: CalendarEventDetailViewModel
    private lateinit var eventId: String
    private lateinit var calendarId: String
    private lateinit var startTime: Date

    private var editMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependencies come from the session component; without one the screen is not set up.
        val sessionComponent = injector.sessionComponent
        if (sessionComponent == null) {
            return
        }
        sessionComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.calendar_event_detail_activtiy)

        // buildIntent always sets both ids, so a missing extra means the intent was built
        // elsewhere and this line throws.
        eventId = intent.extras!!.getString(EVENT_ID)!!
        calendarId = intent.extras!!.getString(CALENDAR_ID)!!
        // The start time travels as epoch milliseconds; if the extra is absent, getLong returns 0
        // and the date becomes the epoch.
        startTime = Date(intent.extras!!.getLong(START_TIME))

        setupToolbar()
        setupViewModel()
        setupJoinButton()

        if (intent.getBooleanExtra(FROM_NOTIFICATION, false)) {
            // From a notification, back opens the calendar tab of the home screen instead of the
            // previous screen, and this callback stays registered for the activity's life.
            onBackPressedDispatcher.addCallback(this) {
                startActivity(createIntent(AccountSource.Calendar))
                finish()
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.close_title)
        // Routed through the dispatcher so the close icon follows the same back handling,
        // including the notification case.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.event_details_title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Menu is only available if we were able to load an event.
        return if (viewModel.getFetchCalendarEventSuccess().value == true) {
            menuInflater.inflate(R.menu.calendar_event_detail_options_menu, menu)
            editMenuItem = menu.findItem(R.id.action_modify_event)
            deleteMenuItem = menu.findItem(R.id.action_delete_event)
            updateMenuItems()
            true
        } else {
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete_event -> showDeleteDialog()
            R.id.action_modify_event -> {
                val intent = CreateEventActivity.createEditIntent(
                    this,
                    eventId,
                    calendarId,
                    startTime
                )
                resultLauncher.launch(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDeleteTypeSelected(recurUpdateType: RecurUpdateType) {
        viewModel.deleteEvent(recurUpdateType.value, startTime)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and is only valid for the detail view model; the
                // provider is asked only when no instance exists in this activity's store.
                return viewModelProvider.get() as T
            }
        }).get(CalendarEventDetailViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        observeViewModel()

        viewModel.fetchEvent(eventId, calendarId, startTime)
    }

    private fun observeViewModel() {
        viewModel.getFetchCalendarEventSuccess().observe(this) { success ->
            if (success == true) {
                // The menu items are still null before the menu is built, so this call then has no
                // effect.
                updateMenuItems()
                // Rebuilds the menu now that the event is loaded, so onCreateOptionsMenu can
                // inflate it.
                invalidateOptionsMenu()
            } else {
                // The view model has already told the user.
                finish()
            }
        }
        viewModel.getDeleteEventSuccess().observe(this) { success ->
            if (success) {
                // Detaching first keeps a later non-true load value from calling finish again.
                viewModel.getFetchCalendarEventSuccess().removeObservers(this)
                finish()
            }
        }
    }

    private fun setupJoinButton() {
        binding.joinMeetingTextView.setOnClickListener {
            BrowserUtils.openBrowser(this, viewModel.event.eventInfo.conference?.conferenceLink)
        }
    }

    private fun showDeleteDialog() {
        val customDialogFragment = DeleteEventDialog()
        val args = Bundle()
        // These keys, including the capitalised IsParentEvent, must match what DeleteEventDialog
        // reads. An invited guest's copy is not the parent event.
        args.putBoolean(CalendarEventConstants.IS_RECURRING, viewModel.isEventRecurrent.get())
        args.putBoolean("IsParentEvent", !viewModel.isPersonAGuest.get())
        customDialogFragment.arguments = args
        customDialogFragment.show(supportFragmentManager, "DeleteEventDialog")
    }

    private fun updateMenuItems() {
        editMenuItem?.isEnabled = viewModel.allowEventModification
        deleteMenuItem?.isEnabled = viewModel.allowEventDeletion
    }

    companion object {
        private const val EVENT_ID = "event_id"
        private const val START_TIME = "start_time"
        private const val FROM_NOTIFICATION = "from_notification"
        private const val CALENDAR_ID = "calendar_id"

        fun fromEvent(context: Context, event: CalendarEvent) =
            buildIntent(context, event.id, event.calendarId, event.actualStartTime.time)

        fun buildIntent(context: Context, eventId: String, calendarId: String, startTime: Long): Intent {
            return Intent(context, CalendarEventDetailActivity::class.java).apply {
                putExtra(EVENT_ID, eventId)
                putExtra(CALENDAR_ID, calendarId)
                putExtra(START_TIME, startTime)
            }
        }
    }

    // Closes this screen once the edit screen reports success.
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }
}
