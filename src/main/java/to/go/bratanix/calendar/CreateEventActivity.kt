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
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.databinding.CreateEventActivityBinding
import to.go.bratanix.injector
import to.go.quanevio.calendar.request.RecurUpdateType

class CreateEventActivity : BaseLoggedInActivity(), DatePickerFragment.DatePickerListener,
                            TimePickerFragment.TimePickerListener,
                            CreateEventAddGuestFragment.CreateEventAddGuestListener,
                            CreateEventRepeatDialog.CreateEventRepeatListener,
                            CreateEventRepeatCustomFragment.CreateEventRepeatCustomListener,
                            UpdateEventDialog.UpdateEventDialogHandler {
    /**
     * This is false when the extra is absent, so intents from createIntent open in create mode.
     */
    val isEditMode: Boolean by lazy { getIntent().getBooleanExtra("is_edit_mode", false) }
    @Inject lateinit var viewModelProvider: Provider<CreateEventViewModel>
    private lateinit var viewModel: CreateEventViewModel
    private lateinit var binding: CreateEventActivityBinding
    private var actionMenuItem: MenuItem? = null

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

        binding = DataBindingUtil.setContentView<CreateEventActivityBinding>(this, R.layout.create_event_activity)
        binding.setViewmodel(viewModel)
        binding.setLifecycleOwner(this)
        binding.backGroundLayout.setOnTouchListener(::onBindingTouch)

        // When the event to edit cannot be loaded, the view model tells the user; the screen closes.
        viewModel.fetchCalendarEventFailure.observe(this, Observer {
            if (it) {
                finish()
            }
        })

        // A saved state exists only when the activity is being recreated. In that case the
        // ViewModel is retained with its state, so the event is not initialised or loaded a second
        // time.
        if (savedInstanceState == null) {
            viewModel.isEditMode = isEditMode
            if (!isEditMode) {
                viewModel.initializeStartAndEndDate(startTime)
            } else {
                val eventId = getIntent().getStringExtra("event_id")
                val calendarId = getIntent().getStringExtra("calendar_id")
                // Edit intents from createEditIntent always carry both ids. Any other edit-mode
                // intent without them throws here.
                loadEvent(eventId!!, calendarId!!, Date(startTime))
            }
        }
        viewModel.title.observe(this, Observer {
            // Both empty and whitespace-only titles disable the action button. In edit mode the
            // enableModification observer also writes this flag, so the most recent emission
            // decides.
            actionMenuItem?.isEnabled = !it.isNullOrBlank()
        })
        // An all-day event shows dates only; switching it back shows the times again.
        viewModel.isEventAllDay.observe(this, Observer { allDay ->
            viewModel.timeVisibility.postValue(allDay != true)
            viewModel.refreshDate()
        })
        setupToolbar()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Activity listeners
        binding.repeatLayout.setOnClickListener(::onRepeatClick)
        binding.addGuestLayout.setOnClickListener(::onAddGuestClick)
        binding.guestAccessLayout.setOnClickListener(::onGuestAccessClick)
        binding.calendarLayout.setOnClickListener(::onCalendarClick)

        // Move the focus away from the inputs whenever the saving state changes
        viewModel.showProgressBar.observe(this, Observer { focusBinding() })

        binding.notifyLayout.setOnClickListener(::onReminderClick)
        binding.startDateTextView.setOnClickListener(::onStartDateClick)
        binding.endDateTextView.setOnClickListener(::onEndDateClick)
        binding.startTimeTextView.setOnClickListener(::onStartTimeClick)
        binding.endTimeTextView.setOnClickListener(::onEndTimeClick)
    }

    private fun setupToolbar() = binding.activityToolbar.apply {
        setNavigationIcon(R.drawable.close_title)
        inflateMenu(R.menu.add_event_activity_action_menu)
        setOnMenuItemClickListener(::onToolbarMenuItemClick)
        setNavigationOnClickListener(::onNavigationClick)

        actionMenuItem = menu.findItem(R.id.actionButton)

        if (isEditMode) {
            setTitle(applicationContext.getString(R.string.modify_event_toolbar_title))
            actionMenuItem?.let { it.setTitle(applicationContext.getString(R.string.done)) }
            // The action button follows whether the user may modify the event
            viewModel.enableModification.observe(this@CreateEventActivity, Observer { enabled ->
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
        // The request goes on after the screen closes. The outcome is reported only by the
        // toast, which uses applicationContext so it can still show after the screen has closed.
        viewModel.addEvent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showToastResource(R.string.createEventSuccessToast) },
                { showToastResource(R.string.createEventFailureToast) }
            )
        // This runs right away, without waiting for the save above.
        onBackPressedDispatcher.onBackPressed()
    }

    fun loadEvent(eventId: String, calendarId: String, startTime: Date) {
        viewModel.fetchEvent(eventId, calendarId, startTime)
    }


    override fun onUpdateTypeSelected(recurUpdateType: RecurUpdateType) {
        // The progress bar shows until the update ends; finishWithResult hides it on both success
        // and failure.
        viewModel.showProgressBar.setValue(true)
        addDisposable(viewModel.updateEvent(recurUpdateType.value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The activity finishes before the toast is shown. The toast is built from
                    // applicationContext, so it survives the finish.
                    finishWithResult(RESULT_OK)
                    showToastResource(R.string.modify_event_success_toast)
                },
                {
                    finishWithResult(RESULT_CANCELED)
                    showToastResource(R.string.modify_event_failure_toast)
                }
            ))
    }

    /**
     * Date picker listener callback.  This callback reacts based on caller's request code.
     * @param requestCode Code of request
     * @param year Year result
     * @param month Month result
     * @param date Day result
     */
    @Override
    override fun onDateSet(requestCode: Int, year: Int, month: Int, date: Int) {
        // Codes not listed here are ignored.
        when (requestCode) {
            START_DATE_PICKER_REQUEST_CODE -> {
                viewModel.setStartDate(year, month, date)
            }
            END_DATE_PICKER_REQUEST_CODE -> {
                viewModel.setEndDate(year, month, date)
            }
            MIN_DATE_PICKER_REQUEST_CODE -> {
                viewModel.setDate(CalendarEventConstants.CUSTOM_END_TIME, year, month, date)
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

    /**
     * The fragment has already handed its result to the view model, so confirming only closes it.
     */
    override fun onConfirm() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onRepeatCustom() {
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

    override fun onMinDateClick() {
        // This preselects the current end of the repeat and passes the start date as the lower
        // bound, so the picker cannot go earlier than the start.
        val customEndDate = Calendar.getInstance().apply {
            viewModel.createEventCustomRepeatViewModel.customEndDate.value?.let { time = it }
        }
        showDatePicker(MIN_DATE_PICKER_REQUEST_CODE, customEndDate, viewModel.startTimeCalendar)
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
        // Focus is moved to the background so that the previously focused input loses focus.
        binding.backGroundLayout.requestFocus()
    }

    private fun finishWithResult(resultCode: Int) {
        viewModel.showProgressBar.setValue(false)
        setResult(resultCode)
        finish()
    }

    /**
     * Called when an event has been modified. Which occurrences can be changed depends on what
     * was modified.
     */
    fun showUpdateDialog() {
        val originalEvent = viewModel.restoredCalendarEvent
        val updatedEvent = viewModel.getUpdatedEvent()
        val wasRecurring = viewModel.isEventRecurring
        val isRecurring = updatedEvent.recurrence?.rRules?.any { it.isNotEmpty() } == true
        UpdateEventDialog.newInstance(
            isEventRecurring = wasRecurring,
            isEventExternal = !viewModel.isOrganizer(),
            recurrenceModified = originalEvent.recurrence != updatedEvent.recurrence,
            recurrenceRemoved = wasRecurring && !isRecurring,
            calendarIdChanged = viewModel.calendarId != originalEvent.calendarId
        ).show(getSupportFragmentManager(), "UpdateEventDialog")
    }

    /**
     * A utility function for creating a toast with a long duration
     * @param resourceId is the resource id of the string
     */
    private fun showToastResource(resourceId: Int) {
        Toast.makeText(applicationContext, resourceId, Toast.LENGTH_LONG).show()
    }

    private fun onReminderClick(view: View) =
            CreateEventNotifyDialog().show(supportFragmentManager, CalendarEventConstants.NOTIFY_DIALOG)

    private fun onStartDateClick(view: View) =
            showDatePicker(START_DATE_PICKER_REQUEST_CODE, viewModel.startTimeCalendar)
    private fun onEndDateClick(view: View) =
            showDatePicker(END_DATE_PICKER_REQUEST_CODE, viewModel.endTimeCalendar)
    /**
     * Time pickers are seeded from the same Calendar as the date pickers. That Calendar carries
     * both the date and the time of day.
     */
    private fun onStartTimeClick(view: View) =
            showTimePicker(START_TIME_PICKER_REQUEST_CODE, viewModel.startTimeCalendar)
    private fun onEndTimeClick(view: View) =
            showTimePicker(END_TIME_PICKER_REQUEST_CODE, viewModel.endTimeCalendar)
    private fun onRepeatClick(view: View) {
        CreateEventRepeatDialog().show(supportFragmentManager, "RepeatSetting")
        focusBinding()
    }

    private fun onAddGuestClick(view: View) {
        viewModel.updateGuestList()
        supportFragmentManager.beginTransaction()
                .add(R.id.fragmentDisplayLayout, CreateEventAddGuestFragment())
                .addToBackStack(null).commit()
        focusBinding()
    }

    private fun onGuestAccessClick(view: View) {
        // The dialog starts from the choices kept so far.
        viewModel.createEventGuestAccessDialogViewModel.restoreState()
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
                    showUpdateDialog()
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
