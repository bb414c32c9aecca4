package to.go.bratanix.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import space.neo.app.R
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.calendar.notification.CalendarNotificationData
import to.go.bratanix.calendar.notification.CalendarReminderTimeDialog
import to.go.bratanix.injector
import to.go.quanevio.calendar.request.RecurUpdateType
import unnamed.CalendarEvent
import unnamed.CreateEventBinding
import unnamed.Provider

class CreateEventActivity : BaseLoggedInActivity(), DatePickerFragment.DatePickerListener,
                            TimePickerFragment.TimePickerListener,
                            CreateEventAddGuestFragment.CreateEventAddGuestListener,
                            CreateEventRepeatDialog.CreateEventRepeatListener,
                            CreateEventRepeatCustomFragment.CreateEventRepeatCustomListener,
                            UpdateEventDialog.UpdateEventDialogHandler,
                            CalendarReminderTimeDialog.ReminderListener,
                            CoroutineScope {
    /**
     * This is false when the extra is absent, so intents from createIntent open in create mode.
     */
    val isEditMode: Boolean by lazy { getIntent().getBooleanExtra("is_edit_mode", false) }
    @Inject lateinit var viewModelProvider: Provider<CreateEventViewModel>
    private lateinit var viewModel: CreateEventViewModel
    private lateinit var binding: CreateEventBinding
    private var actionMenuItem: MenuItem? = null

    // A new job is created on every access
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    companion object {
        // Picker callbacks are routed by these codes, so each one must stay distinct.
        private const val START_DATE_PICKER_REQUEST_CODE = 101
        private const val END_DATE_PICKER_REQUEST_CODE = 102
        private const val MIN_DATE_PICKER_REQUEST_CODE = 103
        private const val START_TIME_PICKER_REQUEST_CODE = 104
        private const val END_TIME_PICKER_REQUEST_CODE = 105

        fun createIntent(context: Context, startTime: Long): Intent {
            return Intent(context, CreateEventActivity::class.java).also {
                it.putExtra("start_time", startTime)
            }
        }

        fun createEditIntent(context: Context, eventId: String, calendarId: String,
                startTime: Date): Intent {
            return Intent(context, CreateEventActivity::class.java).also {
                it.putExtra("is_edit_mode", true)
                it.putExtra("event_id", eventId)
                it.putExtra("calendar_id", calendarId)
                it.putExtra("start_time", startTime.getTime())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an injection component, onCreate returns here, before the view model, layout and
        // listeners are set up.
        injector.sessionComponent?.inject(this) ?: return
        viewModel = ViewModelProvider(this, object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This factory ignores modelClass and always returns the injected instance. The
                // unchecked cast holds only because CreateEventViewModel is the only class
                // requested.
                return viewModelProvider.get() as T
            }
        }).get(CreateEventViewModel::class.java)
        // This falls back to 0 when the intent has no start time.
        val startTime = getIntent().getLongExtra("start_time", 0L)

        binding = DataBindingUtil.setContentView<CreateEventBinding>(this, R.layout.create_event_activity)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        binding.touchArea.setOnTouchListener(::onBindingTouch)

        // When the viewModel reports an error, notify the user and exit
        viewModel.isClosed().observe(this, Observer {
            if (it) {
                Toast.makeText(this, R.string.event_details_error,
                                Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        // A saved state exists only when the activity is being recreated. In that case the
        // ViewModel is retained with its state, so the event is not initialised or loaded a second
        // time.
        if (savedInstanceState == null) {
            viewModel.setEditMode(isEditMode)
            if (!isEditMode) {
                viewModel.initNew(startTime)
            } else {
                val eventId = getIntent().getStringExtra("event_id")
                val calendarId = getIntent().getStringExtra("calendar_id")
                // Edit intents from createEditIntent always carry both ids. Any other edit-mode
                // intent without them throws here.
                loadEvent(eventId!!, calendarId!!, Date(startTime))
            }
        }
        viewModel.titleText().observe(this, Observer {
            // Both empty and whitespace-only titles disable the action button. In edit mode the
            // isEditable observer also writes this flag, so the most recent emission decides.
            actionMenuItem?.isEnabled = !it.isBlank()
            invalidateOptionsMenu()
        })
        setupToolbar()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Activity listeners
        binding.repeatButton.setOnClickListener(::onRepeatClick)
        binding.addGuestButton.setOnClickListener(::onAddGuestClick)
        binding.guestAccessButton.setOnClickListener(::onGuestAccessClick)
        binding.calendarButton.setOnClickListener(::onCalendarClick)

        // Move the focus away from the inputs whenever the saving state changes
        viewModel.isSaving().observe(this, Observer { focusBinding() })

        binding.reminderButton.setOnClickListener(::onReminderClick)
        binding.startDateButton.setOnClickListener(::onStartDateClick)
        binding.endDateButton.setOnClickListener(::onEndDateClick)
        binding.startTimeButton.setOnClickListener(::onStartTimeClick)
        binding.endTimeButton.setOnClickListener(::onEndTimeClick)
    }

    private fun setupToolbar() = binding.toolbar.apply {
        setNavigationIcon(R.drawable.close_title)
        inflateMenu(R.menu.add_event_activity_action_menu)
        setOnMenuItemClickListener(::onToolbarMenuItemClick)
        setNavigationOnClickListener(::onNavigationClick)

        actionMenuItem = menu.findItem(R.id.actionButton)

        if (isEditMode) {
            setTitle(applicationContext.getString(R.string.modify_event_toolbar_title))
            actionMenuItem?.let { it.setTitle(applicationContext.getString(R.string.done)) }
            // The action button follows the view model's editable state
            viewModel.isEditable().observe(this@CreateEventActivity, Observer { enabled ->
                actionMenuItem?.let { it.setEnabled(enabled) }
            })
        } else {
            setTitle(applicationContext.getString(R.string.add_event_toolbar_title))
            actionMenuItem?.let {
                it.setTitle(applicationContext.getString(R.string.add))
                it.setEnabled(false) // action button should be deactivated until data is entered
            }
        }
    }

    fun addEvent() {
        // The coroutine runs on a fresh SupervisorJob from coroutineContext, so nothing in this
        // activity cancels it when the screen goes away.
        launch {
            val result = withContext(Dispatchers.IO) { viewModel.save() }
            showToastResource(if (result) {
                R.string.createEventSuccessToast
            } else {
                R.string.createEventFailureToast
            })
        }
        // This runs right away, without waiting for the save above. The outcome is reported only
        // by the toast, which uses applicationContext so it can still show after the screen has
        // closed.
        onBackPressedDispatcher.onBackPressed()
    }

    fun loadEvent(eventId: String, calendarId: String, startTime: Date) {
        viewModel.load(eventId, calendarId, startTime)
    }


    override fun onUpdateTypeSelected(updateType: RecurUpdateType) {
        // The updating flag is set before the background update starts. finishWithResult clears it
        // on both success and failure.
        viewModel.isUpdating().setValue(true)
        launch {
            val result = withContext(Dispatchers.IO) { viewModel.updateEvent(updateType) }
            // The activity finishes before the toast is shown. The toast is built from
            // applicationContext, so it survives the finish.
            if (result) {
                finishWithResult(RESULT_OK)
                showToastResource(R.string.modify_event_success_toast)
            } else {
                finishWithResult(RESULT_CANCELED)
                showToastResource(R.string.modify_event_failure_toast)
            }
        }
    }

    /**
     * Date picker listener callback.  This callback reacts based on caller's request code.
     * @param requestCode Code of request
     * @param year Year result
     * @param month Month result
     * @param day Day result
     */
    @Override
    override fun onDateSet(requestCode: Int, year: Int, month: Int, day: Int) {
        // Codes not listed here are ignored.
        when (requestCode) {
            START_DATE_PICKER_REQUEST_CODE -> {
                viewModel.setStartDate(year, month, day)
            }
            END_DATE_PICKER_REQUEST_CODE -> {
                viewModel.setEndDate(year, month, day)
            }
            MIN_DATE_PICKER_REQUEST_CODE -> {
                viewModel.setMinDate(year, month, day)
            }
        }
    }

    /**
     * Cancel callback.  Goes back, closing the current fragment.
     */
    override fun onCancel() {
        // This pops the topmost back stack entry if one exists. Otherwise it closes the activity.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onConfirm() {
        viewModel.applyChanges()
    }

    override fun onRepeatCustom() {
        viewModel.onRepeatCustom()
        // The fragment is placed on the back stack, so the back press in onCancel pops it rather
        // than closing the activity.
        getSupportFragmentManager().beginTransaction()
            .add(R.id.fragmentDisplayLayout, CreateEventRepeatCustomFragment())
            .addToBackStack(null).commit()
    }

    /**
     * Time picker listener callback.  This callback reacts based on caller's request code.
     * @param requestCode Code of request
     * @param hour Hour result
     * @param minute Minute result
     */
    @Override
    override fun onTimeSelected(requestCode: Int, hour: Int, minute: Int) {
        when (requestCode) {
            START_TIME_PICKER_REQUEST_CODE -> {
                viewModel.setStartTime(hour, minute)
            }
            END_TIME_PICKER_REQUEST_CODE -> {
                viewModel.setEndTime(hour, minute)
            }
        }
    }

    override fun onNotificationSelected(notificationData: CalendarNotificationData) {
        viewModel.setNotification(notificationData)
    }

    override fun onMinDateClick() {
        // This preselects the current minimum date and passes the start date as the lower bound,
        // so the picker cannot go earlier than the start.
        showDatePicker(MIN_DATE_PICKER_REQUEST_CODE, viewModel.minDate(), viewModel.startDate())
    }

    override fun onHideKeyboard() {
        hideKeyboard()
    }

    /**
     * Opens up a date picker fragment using the request code to see what list it has selected.
     *
     * @param requestCode code passed back to the date picker callback
     */
    fun showDatePicker(requestCode: Int, selectedDate: Calendar, minDate: Calendar? = null) {
        val pickerFragment = DatePickerFragment.newInstance(requestCode, selectedDate, minDate)
        pickerFragment.show(supportFragmentManager, "DatePicker")
        focusBinding()
    }

    /**
     * Opens up a time picker fragment using the request code to see what list it has selected.
     *
     * @param requestCode code passed back to the time picker callback
     * @param selectedTime initial data to render
     */
    fun showTimePicker(requestCode: Int, selectedTime: Calendar) {
        val pickerFragment = TimePickerFragment.newInstance(requestCode, selectedTime)
        pickerFragment.show(getSupportFragmentManager(), "TimePicker")
        focusBinding()
    }

    private fun focusBinding() {
        // Focus is moved to the notes field so that the previously focused input loses focus.
        binding.notesField.requestFocus()
    }

    private fun finishWithResult(resultCode: Int) {
        viewModel.isUpdating().setValue(false)
        setResult(resultCode)
        finish()
    }

    /**
     * Called when an event has been modified.  It passes the event to the viewmodel which builds
     * the update dialog.
     * @param event is the event to update
     */
    fun showUpdateDialog(event: CalendarEvent) {
        viewModel.showUpdateDialog(event).show(getSupportFragmentManager(), "UpdateEventDialog")
    }

    /**
     * A utility function for creating a toast with a long duration
     * @param resourceId is the resource id of the string
     */
    private fun showToastResource(resourceId: Int) {
        Toast.makeText(applicationContext, resourceId, Toast.LENGTH_LONG).show()
    }

    private fun onReminderClick(view: View) =
            CalendarReminderTimeDialog.newInstance(
                viewModel.reminder().getValue()?.minutes ?: -1)
                    .show(supportFragmentManager, "edit-notification")

    private fun onStartDateClick(view: View) =
            showDatePicker(START_DATE_PICKER_REQUEST_CODE, viewModel.startDate())
    private fun onEndDateClick(view: View) =
            showDatePicker(END_DATE_PICKER_REQUEST_CODE, viewModel.endDate())
    /**
     * Time pickers are seeded from the same Calendar as the date pickers. That Calendar carries
     * both the date and the time of day.
     */
    private fun onStartTimeClick(view: View) =
            showTimePicker(START_TIME_PICKER_REQUEST_CODE, viewModel.startDate())
    private fun onEndTimeClick(view: View) =
            showTimePicker(END_TIME_PICKER_REQUEST_CODE, viewModel.endDate())
    private fun onRepeatClick(view: View) {
        CreateEventRepeatDialog().show(supportFragmentManager, "RepeatSetting")
        focusBinding()
    }

    private fun onAddGuestClick(view: View) {
        viewModel.onAddGuest()
        supportFragmentManager.beginTransaction()
                .add(R.id.fragmentDisplayLayout, CreateEventAddGuestFragment())
                .addToBackStack(null).commit()
        focusBinding()
    }

    private fun onGuestAccessClick(view: View) {
        viewModel.guestAccess().save()
        CreateEventGuestAccessDialog().show(supportFragmentManager, "GuestAccess")
        focusBinding()
    }

    private fun onCalendarClick(view: View) {
        CreateEventSelectCalendarDialog().show(supportFragmentManager, "SelectCalendar")
    }

    private fun onNavigationClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The navigation click listener handles back as well, so both paths behave the same.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.actionButton -> {
                if (isEditMode) {
                    val event = viewModel.originalEvent()
                    // The update dialog opens only when the edited event differs from the
                    // original. With no changes, the screen closes without setting a result.
                    if (viewModel.currentEvent() != event) {
                        showUpdateDialog(event)
                    } else {
                        finish()
                    }
                } else {
                    addEvent()
                }
            }
        }
        return true
    }

    private fun onBindingTouch(view: View, motionEvent: MotionEvent): Boolean {
        hideKeyboard()
        // Returning true consumes the touch, so it never reaches the views underneath.
        return true
    }
}
