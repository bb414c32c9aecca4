package to.go.bratanix.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.BaseActivity
import to.go.bratanix.ComposerActivity
import to.go.bratanix.account.AccountSource
import to.go.bratanix.injector
import to.go.quanevio.calendar.entity.EventResponse
import to.go.quanevio.calendar.request.RecurUpdateType
import unnamed.AppTheme
import unnamed.CalendarEvent
import unnamed.CalendarEventDetailActivtiyBinding
import unnamed.DetailsTransformationMethod
import unnamed.EventDetailHeader
import unnamed.EventDetailViewModel
import unnamed.EventMessage
import unnamed.EventPropsSection
import unnamed.LinkLauncher
import unnamed.initActivity
import unnamed.openAccountHome

/**
 * Shows one calendar event, identified by event id, calendar id and start time, and hosts the
 * delete and RSVP-scope dialogs, whose choices come back through the two handler callbacks.
 */
class CalendarEventDetailActivity : BaseActivity(), DeleteEventDialog.DeleteEventDialogHandler,
    RsvpUpdateOptionsDialog.RsvpUpdateOptionsListener {
    private lateinit var binding: CalendarEventDetailActivtiyBinding
    @Inject
    lateinit var viewModelProvider: Provider<EventDetailViewModel>
    private lateinit var viewModel: EventDetailViewModel
    private lateinit var eventId: String
    private lateinit var calendarId: String
    private lateinit var startTime: Date

    private var editMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initActivity(this)

        // Dependencies come from the user component; without one the screen is not set up.
        val userComponent = injector.sessionComponent
        if (userComponent == null) {
            return
        }
        userComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.calendar_event_detail_activtiy)
        binding.descriptionText.transformationMethod = DetailsTransformationMethod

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
            // From a notification, back opens the calendar account home instead of the previous
            // screen, and this callback stays registered for the activity's life.
            onBackPressedDispatcher.addCallback(this) {
                openAccountHome(this@CalendarEventDetailActivity, AccountSource.Calendar)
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
        return if (viewModel.eventLoaded.value != null && !viewModel.isReadOnly.get()) {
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
                val intent = CreateEventActivity.buildIntent(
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

    override fun onDeleteTypeSelected(deleteType: RecurUpdateType) {
        viewModel.deleteEvent(deleteType, startTime)
    }

    override fun onUpdateOptionSelected(
        eventResponse: EventResponse,
        recurUpdateType: RecurUpdateType
    ) {
        viewModel.updateRsvp(eventResponse, recurUpdateType)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and is only valid for EventDetailViewModel; the
                // provider is asked only when no instance exists in this activity's store.
                return viewModelProvider.get() as T
            }
        }).get(EventDetailViewModel::class.java)
        binding.setViewModel(viewModel)

        observeViewModel()

        viewModel.loadEvent(eventId, calendarId, startTime)
    }

    private fun observeViewModel() {
        viewModel.eventLoaded.observe(this) { success ->
            if (success == true) {
                // The menu items are still null before the menu is built, so this call then has no
                // effect.
                updateMenuItems()
                initCompose()
                // Rebuilds the menu now that eventLoaded has a value, so onCreateOptionsMenu can
                // inflate it.
                invalidateOptionsMenu()
            } else {
                showToast(R.string.event_details_error)
                finish()
            }
        }
        viewModel.deleteResult.observe(this) { success ->
            if (success) {
                showToast(R.string.delete_event_success_toast)
                // Detaching first keeps a later non-true load value from showing the error toast
                // and calling finish again.
                viewModel.eventLoaded.removeObservers(this)
                finish()
            } else {
                showToast(R.string.delete_event_failure_toast)
            }
        }
        viewModel.rsvpUpdateRequest.observe(this) { eventResponse ->
            RsvpUpdateOptionsDialog.newInstance(eventResponse)
                .show(supportFragmentManager, "RsvpUpdateOptionsDialog")
        }
        viewModel.rsvpUpdateFailed.observe(this) { failure ->
            if (failure) {
                showToast(R.string.failed_to_mark_response)
            }
        }
        viewModel.eventRemoved.observe(this) { isDeleted ->
            if (isDeleted) {
                finish()
            }
        }
    }

    private fun initCompose() {
        // Compose
        if (viewModel.isReadOnly.get()) {
            binding.headerComposeView.setContent {
                AppTheme {
                    EventDetailHeader(
                        { viewModel.onPrimaryAction() },
                        { viewModel.onSecondaryAction() },
                        { openComposer() }
                    )
                }
            }
            val eventProps = viewModel.event.details.props
            eventProps?.let {
                binding.propsComposeView.setContent {
                    AppTheme {
                        EventPropsSection(
                            eventProps.date,
                            eventProps.attendees,
                            eventProps.rsvp,
                            eventProps.organizer
                        )
                    }
                }
            }
        }
    }

    private fun setupJoinButton() {
        binding.joinButton.setOnClickListener {
            val conference = viewModel.event.details.conference!!
            LinkLauncher.open(this, conference.url)
        }
    }

    private fun showDeleteDialog() {
        val customDialogFragment = DeleteEventDialog()
        val args = Bundle()
        // These keys, including the capitalised IsParentEvent, must match what DeleteEventDialog
        // reads.
        args.putBoolean("isRecurring", viewModel.isRecurring.get())
        args.putBoolean("IsParentEvent", viewModel.isParentEvent)
        customDialogFragment.arguments = args
        customDialogFragment.show(supportFragmentManager, "DeleteEventDialog")
    }

    private fun updateMenuItems() {
        editMenuItem?.isEnabled = viewModel.canModify
        deleteMenuItem?.isEnabled = viewModel.canDelete
    }

    private fun showToast(@StringRes strId: Int) {
        Toast.makeText(this, strId, Toast.LENGTH_SHORT).show()
    }

    private fun openComposer() {
        val attendees = viewModel.event.attendees
        // The signed-in user is excluded, so the message goes to the first other attendee.
        val filteredAttendees = attendees.filter { attendee -> !attendee.isSelf }

        // Finishing first keeps this screen off the back stack; startActivity still works because
        // the activity is not yet destroyed.
        finish()
        val msg = ComposerActivity.newComposeIntent(
            this,
            "",
            "",
            filteredAttendees.first().email
        )
        startActivity(msg)
    }

    companion object {
        private const val EVENT_ID = "event_id"
        private const val START_TIME = "start_time"
        private const val FROM_NOTIFICATION = "from_notification"
        private const val CALENDAR_ID = "calendar_id"

        fun fromEvent(context: Context, event: CalendarEvent) =
            buildIntent(context, event.eventId, event.calendarId, event.startTime)


        fun fromMessage(context: Context, message: EventMessage) =
            with(message) {
                // The message holds its start time as a Date, which is converted here to
                // milliseconds.
                buildIntent(context, eventId, calendarId, startTime.time)
            }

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
        registerForActivityResult(wrapContract(ActivityResultContracts.StartActivityForResult())) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }
}
