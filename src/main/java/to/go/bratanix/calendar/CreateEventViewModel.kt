/*
 * Backs a form for creating a calendar event or editing an existing one. Two mutable Calendar
 * objects hold the chosen start and end; every setter writes them first and then posts formatted
 * strings to the LiveData fields the form shows, so the LiveData is derived and never read back as
 * times. The custom-repeat dialog edits its own view model, while CreateEventCustomRepeatState
 * holds the committed choice: initCustomView copies state into the dialog, storeCustomRepeatState
 * copies it back, and fetchRecur builds an ical4j Recur from the state. Creating goes through
 * addEvent. Editing needs fetchEvent to succeed first, because restoreCalendarEvent sets
 * restoredCalendarEvent, which isOrganizer, updateEvent and getUpdatedEvent all read.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import net.fortuna.ical4j.model.Recur
import net.fortuna.ical4j.model.WeekDay
import net.fortuna.ical4j.util.CompatibilityHints
import to.go.ralrazo.AddEventRequest
import to.go.ralrazo.CalendarService
import to.go.ralrazo.RecurUpdate
import to.go.ralrazo.UpdateEventRequest
import to.go.ralrazo.poko.Attendee
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.EventInfo
import to.go.ralrazo.poko.Location
import to.go.ralrazo.poko.RecurrenceRules
import to.go.ralrazo.poko.Reminder
import to.go.bratanix.R
import to.go.bratanix.util.getDayNumberSuffix
import to.go.zentarel.ContactInfo
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.quanevio.calendar.entity.Calendar as CalendarEntity
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.setTimeToBeginningOfDay
import to.talk.commons.extensions.setTimeToEndOfDay
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

/**
 * selfEmail is the signed-in user's address. It is used to pick the default primary calendar and
 * to mark the user as organizer when guests are added.
 */
class CreateEventViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @Email private val selfEmail: String,
    private val calendarService: CalendarService
) : ViewModel() {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger(CreateEventViewModel::class.java, "calendar-event-viewmodel")
    }

    var isEditMode = false
    /**
     * Set by restoreCalendarEvent when the fetched event's first rule string is non-empty.
     * updateEvent uses it to decide whether to send a RecurUpdate and whether start and end times
     * go into the request.
     */
    var isEventRecurring = false
    /**
     * The default of 10 matches the label that init posts. setNotifyTimer changes it, and it
     * becomes the minutesBefore of the single reminder sent on create or update.
     */
    private var notifyTimingInMin = 10
    /**
     * The start and end calendars are the source of truth for event times. Building an all-day
     * event moves both to day boundaries in place, so that change stays for any later read.
     */
    var startTimeCalendar: Calendar = Calendar.getInstance()
    var endTimeCalendar: Calendar = Calendar.getInstance()
    /**
     * Assigned only in restoreCalendarEvent. Reading it before a fetch has succeeded throws
     * UninitializedPropertyAccessException, so isOrganizer, canModifyEvent, updateEvent and
     * getUpdatedEvent belong to the edit flow only.
     */
    lateinit var restoredCalendarEvent: CalendarEvent
    /**
     * Target calendar for the event. It stays empty until setCalendarName runs, or until
     * restoreCalendarEvent finds the event's calendar in calendarList.
     */
    var calendarId = ""
    /**
     * Stays empty for a new event. fetchEvent sets it, and it is sent as the event id on create
     * and update.
     */
    private var eventId = ""
    /**
     * Start of the fetched occurrence, as a string. updateEvent sends it in RecurUpdate when a
     * change applies to fewer than all occurrences.
     */
    private var dateTime = ""

    /**
     * These fields are written with postValue, so their value property shows a new string only
     * after the main thread handles the post.
     */
    val title = MutableLiveData<String>()
    val location = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val notifyTiming = MutableLiveData<String>()
    val startDate = MutableLiveData<String>()
    val startTime = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()
    val endTime = MutableLiveData<String>()
    /**
     * Set to true when fetchEvent fails. It is exposed read-only as fetchCalendarEventFailure.
     */
    private val _fetchCalendarEventFailure = MutableLiveData<Boolean>()
    /**
     * False hides the time pickers. restoreEventTime posts the inverse of the event's all-day
     * flag.
     */
    val timeVisibility = MutableLiveData<Boolean>()
    val guestNames = MutableLiveData<String>()
    /**
     * True only while at least one guest is selected; storeGuestNames keeps it in step with the
     * guest list.
     */
    val guestAccessVisibility = MutableLiveData<Boolean>()
    /**
     * The selected guests. newCalendarEvent, getUpdatedEvent and getUpdatedAttendees build
     * attendee lists from it. guestContactListBound is the list the guest view shows, and it is
     * refreshed separately.
     */
    var guestContactList = MutableLiveData<List<ContactInfo>>()
    val guestContactListBound = MutableLiveData<List<ContactInfo>>()
    val calendarName = MutableLiveData<String>()
    val calendarIconBackGroundTint = MutableLiveData<String>()
    /**
     * init posts false to this field. Most readers compare with == true, so a value not yet
     * delivered counts as not all-day.
     */
    var isEventAllDay = MutableLiveData<Boolean>()
    /**
     * Filled from the first emission of getCalendars. It stays empty until that arrives, so
     * lookups by calendar id made earlier find nothing.
     */
    val calendarList = mutableListOf<CalendarEntity>()
    /**
     * Child view models for the repeat, custom-repeat and guest-access dialogs share the
     * application context. createEventCustomRepeatState is the committed custom-repeat choice,
     * separate from the dialog's editable createEventCustomRepeatViewModel.
     */
    val createEventRepeatDialogViewModel = CreateEventRepeatDialogViewModel(context)
    val createEventCustomRepeatViewModel = CreateEventCustomRepeatViewModel(context)
    val createEventCustomRepeatState = CreateEventCustomRepeatState(context = context)
    val createEventGuestAccessDialogViewModel = CreateEventGuestAccessDialogViewModel(context)
    val showProgressBar = MutableLiveData<Boolean>()
    val enableModification = MutableLiveData<Boolean>()
    val enableGuestInvite = MutableLiveData<Boolean>()
    /**
     * Declared as LiveData but created as MutableLiveData; restoreCalendarEvent casts it back to
     * post true once an event has loaded.
     */
    val eventRestored: LiveData<Boolean> = MutableLiveData(false)
    val fetchCalendarEventFailure: LiveData<Boolean> = _fetchCalendarEventFailure

    /**
     * Sets up the form defaults: not all-day, times visible, start rounded to the next half hour
     * and an end one hour later, the add-guest prompt and a 10-minute reminder.
     */
    init {
        isEventAllDay.postValue(false)
        timeVisibility.postValue(true)
        initializeStartAndEndDate()
        guestNames.postValue(context.getString(R.string.add_guest))
        notifyTiming.postValue(context.getString(R.string._10_mins_before))
        guestAccessVisibility.postValue(false)
        // firstOrError takes only the first list the service emits, so later calendar changes are
        // not reflected in calendarList. setCalendarName posts with postValue, which can be called
        // from any thread.
        calendarService.getCalendars().firstOrError()
            .subscribe(
                {
                    // Clearing first keeps the list free of duplicates if this subscriber ever
                    // runs again.
                    calendarList.clear()
                    calendarList.addAll(it)
                    if (calendarList.isNotEmpty()) {
                        // Picks the primary calendar created by selfEmail, ignoring case. If none
                        // matches, the calendar name is left unset.
                        val calendar = calendarList.firstOrNull { it.creator.equals(selfEmail, true) && it.isPrimary }
                        calendar?.let { setCalendarName(it) }
                    }
                },
                {
                    // On error calendarList stays empty and no calendar name is shown.
                    logger.error("Error getting calendars from db", it)
                }
            )
        // Parse recurrence rules leniently in ical4j
        CompatibilityHints.setHintEnabled(CompatibilityHints.KEY_RELAXED_PARSING, true)
    }

    /**
     * Refreshes the guest summary. With no guests it shows the add-guest prompt; otherwise it
     * shows the emails joined with joinToString's default ", " separator. Each contact must have a
     * non-null email.
     */
    fun storeGuestNames(guestNameList: List<ContactInfo>) {
        guestAccessVisibility.postValue(guestNameList.isNotEmpty())
        if (guestNameList.isEmpty()) {
            guestNames.postValue(context.getString(R.string.add_guest))
        } else {
            guestNames.postValue(guestNameList.joinToString(transform = { it.email!! }))
        }
    }

    /**
     * The day comes from startTimeMillis (or today when it is 0 or less), but the hour and minute
     * come from the current clock, rounded up to the next half hour. The end is always one hour
     * after the start.
     */
    fun initializeStartAndEndDate(startTimeMillis: Long = 0) {
        startTimeCalendar = Calendar.getInstance()
        if (startTimeMillis > 0) {
            startTimeCalendar.time = Date(startTimeMillis)
        }
        val currentCalendar = Calendar.getInstance()
        var minute = currentCalendar.get(Calendar.MINUTE)
        var hour = currentCalendar.get(Calendar.HOUR_OF_DAY)
        // Rounding examples: 10:10 becomes 10:30, 10:45 becomes 11:00, and 10:30 or 11:00 stays as
        // is.
        if (minute % 30 != 0) {
            if (minute < 30) {
                minute = 30
            } else {
                minute = 0
                // At 23:45 the hour becomes 24. Calendar.getInstance is lenient by default, so
                // setting HOUR_OF_DAY to 24 lands on 00:00 of the next day.
                hour++
            }
        }
        startTimeCalendar.set(Calendar.MILLISECOND, 0)
        startTimeCalendar.set(Calendar.SECOND, 0)
        startTimeCalendar.set(Calendar.MINUTE, minute)
        startTimeCalendar.set(Calendar.HOUR_OF_DAY, hour)
        // The end copies the start's instant before adding the hour, so the end can cross
        // midnight: a 23:30 start gives a 00:30 end on the next day.
        endTimeCalendar.time = startTimeCalendar.time
        endTimeCalendar.add(Calendar.HOUR_OF_DAY, 1)
        refreshDate()
    }

    /**
     * All-day events show a date with the year and no weekday; timed events show the weekday and
     * no year. Times are always posted in 12-hour "hh:mma" form, and timeVisibility decides
     * whether they are shown.
     */
    fun refreshDate() {
        if (isEventAllDay.value == true) {
            startDate.postValue(startTimeCalendar.time.formatToString("dd-MMM-yyyy"))
            endDate.postValue(endTimeCalendar.time.formatToString("dd-MMM-yyyy"))
        } else {
            startDate.postValue(startTimeCalendar.time.formatToString("EE, MMM dd"))
            endDate.postValue(endTimeCalendar.time.formatToString("EE, MMM dd"))
        }
        startTime.postValue(startTimeCalendar.time.formatToString("hh:mma"))
        endTime.postValue(endTimeCalendar.time.formatToString("hh:mma"))
    }

    /**
     * Only 10, 15, 30 and 60 minutes have labels. Any other value, such as one restored from an
     * existing event, changes the stored minutes but leaves the previous label on screen.
     */
    fun setNotifyTimer(time: Int) {
        notifyTimingInMin = time
        when (time) {
            10 -> notifyTiming.postValue(context.getString(R.string._10_mins_before))
            15 -> notifyTiming.postValue(context.getString(R.string._15_mins_before))
            30 -> notifyTiming.postValue(context.getString(R.string._30_mins_before))
            60 -> notifyTiming.postValue(context.getString(R.string._1_hour_before))
        }
    }

    /**
     * month is java.util.Calendar's zero-based month and is stored as passed.
     * compareStartAndEndTime then pushes the end forward if needed, clamps the custom repeat end
     * date, and refreshes the repeat summary.
     */
    fun setStartDate(year: Int, month: Int, dayOfMonth: Int) {
        startTimeCalendar[Calendar.YEAR] = year
        startTimeCalendar[Calendar.MONTH] = month
        startTimeCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        startDate.postValue(startTimeCalendar.time.formatToString(if (isEventAllDay.value == true) "dd-MMM-yyyy" else "EE, MMM dd"))
        compareStartAndEndTime()
    }

    /**
     * If the new end falls before the start, endStartTimeCompare pulls the start back to the end.
     * startDate is normally non-null because init already posted it through refreshDate.
     */
    fun setEndDate(year: Int, month: Int, dayOfMonth: Int) {
        endTimeCalendar[Calendar.YEAR] = year
        endTimeCalendar[Calendar.MONTH] = month
        endTimeCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        endDate.postValue(endTimeCalendar.time.formatToString(if (isEventAllDay.value == true) "dd-MMM-yyyy" else "EE, MMM dd"))
        if (startDate.value != null) {
            endStartTimeCompare()
        }
    }

    /**
     * Seconds are reset, but milliseconds are left as they are. Only initializeStartAndEndDate
     * sets them to zero.
     */
    fun setStartTime(hourOfDay: Int, minute: Int) {
        startTimeCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        startTimeCalendar[Calendar.MINUTE] = minute
        startTimeCalendar[Calendar.SECOND] = 0
        startTime.postValue(startTimeCalendar.time.formatToString("hh:mma"))
        compareStartAndEndTime()
    }

    /**
     * Moving the end earlier than the start drags the start back through endStartTimeCompare; the
     * end itself is never moved here.
     */
    fun setEndTime(hourOfDay: Int, minute: Int) {
        endTimeCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        endTimeCalendar[Calendar.MINUTE] = minute
        endTimeCalendar[Calendar.SECOND] = 0
        endTime.postValue(endTimeCalendar.time.formatToString("hh:mma"))
        if (startDate.value != null) {
            endStartTimeCompare()
        }
    }

    /**
     * Copies the committed custom-repeat state into the dialog's view model before the dialog is
     * shown; storeCustomRepeatState does the reverse. Seven day flags are copied, with index 0 for
     * Sunday, to match how restoreCustomRepeat fills them.
     */
    fun initCustomView() {
        for (i in 0..6) {
            createEventCustomRepeatViewModel.customDaySelect[i]
                .postValue(createEventCustomRepeatState.customDaySelect[i])
        }
        createEventCustomRepeatViewModel.customEndDate.postValue(
            createEventCustomRepeatState.customEndDate.time
        )
        // Label for the "same day number each month" option: the start's day of month and the
        // suffix that getDayNumberSuffix gives for it.
        val dayOfMonth = startTimeCalendar.get(Calendar.DAY_OF_MONTH)
        createEventCustomRepeatViewModel.customRepeatEveryMonthDate.postValue(
            createEventCustomRepeatViewModel.context.getString(
                R.string.every_month_on_the_date,
                dayOfMonth,
                startTimeCalendar.getDayNumberSuffix(
                    createEventCustomRepeatViewModel.context,
                    Calendar.DAY_OF_MONTH
                )
            )
        )
        // Adding seven days leaves the month exactly when the start is the last such weekday of
        // its month. For example, the 25th of a 30-day month plus 7 lands on the 2nd of the next
        // month, so the label says "last". fetchRecur applies the same test, so the label and the
        // rule agree.
        val checkCalendar = Calendar.getInstance()
        checkCalendar.time = startTimeCalendar.time
        checkCalendar.add(Calendar.DAY_OF_MONTH, 7)
        val dayOfString = getDayStringFromIndex(startTimeCalendar.get(Calendar.DAY_OF_WEEK))
        if (checkCalendar.get(Calendar.MONTH) != startTimeCalendar.get(Calendar.MONTH)) {
            createEventCustomRepeatViewModel.customRepeatEveryMonthDay.postValue(
                createEventCustomRepeatViewModel.context.getString(
                    R.string.every_month_on_the_last_day,
                    dayOfString
                )
            )
        } else {
            // DAY_OF_WEEK_IN_MONTH counts occurrences of the weekday so far in the month. The 10th
            // gives (10 - 1) / 7 + 1 = 2, the second such weekday.
            val dayWeekOfMonth = startTimeCalendar[Calendar.DAY_OF_WEEK_IN_MONTH]
            val dayWeekOfMonthSuffix = startTimeCalendar.getDayNumberSuffix(
                createEventCustomRepeatViewModel.context,
                Calendar.DAY_OF_WEEK_IN_MONTH
            )
            createEventCustomRepeatViewModel.customRepeatEveryMonthDay.postValue(
                createEventCustomRepeatViewModel.context.getString(
                    R.string.every_month_on_the_date_and_day,
                    dayWeekOfMonth,
                    dayWeekOfMonthSuffix,
                    dayOfString
                )
            )
        }
        createEventCustomRepeatViewModel.customMonthVisibility.postValue(
            createEventCustomRepeatState.customMonthVisibility
        )
        createEventCustomRepeatViewModel.customWeekVisibility.postValue(
            createEventCustomRepeatState.customWeekVisibility
        )
        createEventCustomRepeatViewModel.customMonthFirstOptionVisibility.postValue(
            createEventCustomRepeatState.customMonthFirstOptionVisibility
        )
        createEventCustomRepeatViewModel.customMonthSecondOptionVisibility.postValue(
            createEventCustomRepeatState.customMonthSecondOptionVisibility
        )
        // The dialog keeps interval and count as text. storeCustomRepeatState parses them back and
        // applies defaults.
        createEventCustomRepeatViewModel.customEndState = createEventCustomRepeatState.customEndState
        createEventCustomRepeatViewModel.interval = createEventCustomRepeatState.interval.toString()
        createEventCustomRepeatViewModel.count = createEventCustomRepeatState.count.toString()
    }

    /**
     * Builds the new event once and copies its fields into the request, adding one reminder with
     * the chosen minutes. Guest-access index 0 is modify, 1 is invite and 2 is the guest list;
     * updateEvent and restoreGuests use the same order.
     */
    fun addEvent(): Observable<String> {
        val reminders = mutableListOf<Reminder>()
        reminders.add(
            Reminder(
                minutesBefore = notifyTimingInMin
            )
        )
        // newCalendarEvent is a computed property that rebuilds on every read and, for all-day
        // events, moves the shared start and end calendars. Reading it once keeps the request and
        // the event the same.
        val calendarEvent = newCalendarEvent
        return calendarService.addEvent(
            calendarId,
            calendarEvent,
            AddEventRequest().apply {
                this.reminders = reminders
                this.attendees = calendarEvent.attendees
                this.startTime = calendarEvent.startTime
                this.endTime = calendarEvent.endTime
                this.timeZone = calendarEvent.timeZone
                this.eventInfo = calendarEvent.eventInfo
                this.allDay = calendarEvent.isAllDay
                this.recurrence = calendarEvent.recurrence
                this.guestInvite = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[1]
                this.guestList = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[2]
                this.guestModify = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[0]
            }
        )
    }

    /**
     * Attendees are the selected guests, plus the user marked as organizer whenever there is at
     * least one guest. With no guests the list stays empty. The user's entry is found by exact
     * string equality with selfEmail.
     */
    private val newCalendarEvent: CalendarEvent
        get() {
            val attendees = mutableListOf<Attendee>()
            guestContactList.value?.forEach { contactInfo ->
                attendees.add(
                    Attendee(
                        email = contactInfo.email!!
                    )
                )
            }
            if (attendees.isNotEmpty()) {
                val currentUserAttendee = attendees.firstOrNull { it.email == selfEmail }
                if (currentUserAttendee != null) {
                    currentUserAttendee.organizer = true
                } else {
                    attendees.add(
                        Attendee(
                            email = selfEmail,
                            organizer = true
                        )
                    )
                }
            }
            // recurrence is null when no repeat is chosen. Otherwise it holds one rule: the
            // Recur's string form.
            val recurrenceRules = fetchRecur()?.let { RecurrenceRules(rRules = listOf(it.toString())) }
            // Widens an all-day event to whole days by changing the shared start and end calendars
            // in place, so the form's times stay changed afterwards.
            if (isEventAllDay.value == true) {
                startTimeCalendar.setTimeToBeginningOfDay()
                endTimeCalendar.setTimeToEndOfDay()
            }
            return CalendarEvent(
                id = eventId,
                calendarId = calendarId,
                timeZone = startTimeCalendar.timeZone.id,
                startTime = startTimeCalendar.time,
                endTime = endTimeCalendar.time,
                duration = 0,
                eventInfo = getUpdatedEventInfo(EventInfo()),
                attendees = attendees,
                deleted = false,
                isAllDay = isEventAllDay.value!!,
                recurrence = recurrenceRules
            )
        }

    /**
     * With custom repeat selected, the frequency is chosen in this order: monthly section visible,
     * weekly section visible, daily flag, and otherwise yearly. The end is an until date for
     * AFTER_DATE or a count for AFTER_OCCURRENCES; for any other end state neither is passed.
     * Without custom repeat, only the "repeat daily" preset gives a rule, and every other choice
     * returns null.
     */
    fun fetchRecur(): Recur? {
        return if (createEventRepeatDialogViewModel.customRepeatSelected) {
            var count: Int? = null
            var date: Date? = null
            if (createEventCustomRepeatState.customEndState == CustomEndState.AFTER_DATE) {
                date = createEventCustomRepeatState.customEndDate.time
            } else if (createEventCustomRepeatState.customEndState == CustomEndState.AFTER_OCCURRENCES) {
                count = createEventCustomRepeatState.count
            }

            if (createEventCustomRepeatState.customMonthVisibility) {
                var byDate: String? = null
                var weekDay1: WeekDay? = null
                if (createEventCustomRepeatState.customMonthFirstOptionVisibility) {
                    // Day of month without padding, for example "7".
                    byDate = startTimeCalendar.time.formatToString("d")
                } else {
                    // For the weekday option the position is the occurrence number in the month,
                    // or -1 when this is the last occurrence. The third Tuesday gives WeekDay(TU,
                    // 3), and the last Friday gives WeekDay(FR, -1).
                    var position =
                        startTimeCalendar[Calendar.DAY_OF_WEEK_IN_MONTH]
                    val checkCalendar = Calendar.getInstance()
                    checkCalendar.time = startTimeCalendar.time
                    checkCalendar.add(Calendar.DAY_OF_MONTH, 7)
                    if (checkCalendar.get(Calendar.MONTH) != startTimeCalendar.get(Calendar.MONTH)
                    ) {
                        position = -1
                    }
                    weekDay1 = when (startTimeCalendar[Calendar.DAY_OF_WEEK]) {
                        Calendar.SUNDAY -> WeekDay(WeekDay.SU, position)
                        Calendar.MONDAY -> WeekDay(WeekDay.MO, position)
                        Calendar.TUESDAY -> WeekDay(WeekDay.TU, position)
                        Calendar.WEDNESDAY -> WeekDay(WeekDay.WE, position)
                        Calendar.THURSDAY -> WeekDay(WeekDay.TH, position)
                        Calendar.FRIDAY -> WeekDay(WeekDay.FR, position)
                        Calendar.SATURDAY -> WeekDay(WeekDay.SA, position)
                        else -> null
                    }
                }
                RRuleGenerator.generateRRule(
                    "MONTHLY",
                    createEventCustomRepeatState.interval, count, date, null,
                    false,
                    createEventCustomRepeatState.customMonthFirstOptionVisibility,
                    byDate,
                    weekDay1
                )
            } else if (createEventCustomRepeatState.customWeekVisibility) {
                RRuleGenerator.generateRRule(
                    "WEEKLY",
                    createEventCustomRepeatState.interval,
                    count, date, createEventCustomRepeatState.customDaySelect,
                    false,
                    false,
                    null,
                    null
                )
            } else if (createEventCustomRepeatState.customDailySelected) {
                // The daily branch is the only one that passes the all-day flag.
                RRuleGenerator.generateRRule(
                    "DAILY",
                    createEventCustomRepeatState.interval,
                    count, date, null, isEventAllDay.value!!,
                    false,
                    null, null
                )
            } else {
                // Yearly repeats pass the start's day of month and its 1-based month number, both
                // as strings.
                RRuleGenerator.generateRRule(
                    "YEARLY",
                    createEventCustomRepeatState.interval,
                    count, date, null,
                    false, false, startTimeCalendar.time.formatToString("d"),
                    null,
                    startTimeCalendar.time.formatToString("M")
                )
            }
        } else {
            // The preset is recognized by comparing the displayed repeat text with the localized
            // "repeat daily" string.
            if (createEventRepeatDialogViewModel.repeatText.value == context.getString(R.string.repeat_daily)) {
                RRuleGenerator.generateRRule(
                    "DAILY",
                    1, null, null, null, false,
                    false,
                    null, null
                )
            } else {
                null
            }
        }
    }

    /**
     * Runs after the start changes. When the start is not before the end, the end moves to the
     * start; for timed events it then moves one more hour. For example, a start moved to 15:00
     * with the end at 14:00 gives an end of 16:00.
     */
    fun startEndTimeCompare() {
        try {
            if (!startTimeCalendar.time.before(endTimeCalendar.time)) {
                endTimeCalendar.time = startTimeCalendar.time
                if (isEventAllDay.value == true) {
                    endDate.postValue(startTimeCalendar.time.formatToString("dd-MMM-yyyy"))
                    endTime.postValue(startTimeCalendar.time.formatToString("hh:mma"))
                } else {
                    endTimeCalendar.add(Calendar.HOUR_OF_DAY, 1)
                    endDate.postValue(endTimeCalendar.time.formatToString("EE, MMM dd"))
                    endTime.postValue(endTimeCalendar.time.formatToString("hh:mma"))
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after the end changes. Only an end strictly before the start matters, and then the
     * start moves to equal the end, with no hour added. The custom end date needs no clamping here
     * because the start only moves earlier.
     */
    fun endStartTimeCompare() {
        try {
            if (endTimeCalendar.time.before(startTimeCalendar.time)) {
                startTimeCalendar.time = endTimeCalendar.time
                startDate.postValue(startTimeCalendar.time.formatToString(if (isEventAllDay.value == true) "dd-MMM-yyyy" else "EE, MMM dd"))
                startTime.postValue(startTimeCalendar.time.formatToString("hh:mma"))
                changeReadableRRule()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after every start change. setCustomEndTime must run before changeReadableRRule so the
     * summary is built from the clamped until date. The summary is refreshed because monthly and
     * yearly rules are built from the start date.
     */
    private fun compareStartAndEndTime() {
        if (endDate.value != null) {
            startEndTimeCompare()
        }
        setCustomEndTime()
        changeReadableRRule()
    }

    /**
     * Commits the dialog's edits into createEventCustomRepeatState. A blank or non-positive
     * interval becomes 1, and a blank or non-positive count becomes 30.
     */
    fun storeCustomRepeatState() {
        for (i in 0..6) {
            createEventCustomRepeatState.customDaySelect[i] =
                createEventCustomRepeatViewModel.customDaySelect[i].value!!
        }
        createEventCustomRepeatState.customEndDate.time =
            createEventCustomRepeatViewModel.customEndDate.value!!
        createEventCustomRepeatState.customMonthVisibility =
            createEventCustomRepeatViewModel.customMonthVisibility.value!!
        createEventCustomRepeatState.customWeekVisibility =
            createEventCustomRepeatViewModel.customWeekVisibility.value!!
        createEventCustomRepeatState.customDailySelected =
            createEventCustomRepeatViewModel.customDailySelected
        createEventCustomRepeatState.customMonthFirstOptionVisibility =
            createEventCustomRepeatViewModel.customMonthFirstOptionVisibility.value!!
        createEventCustomRepeatState.customMonthSecondOptionVisibility =
            createEventCustomRepeatViewModel.customMonthSecondOptionVisibility.value!!
        createEventCustomRepeatState.customEndState =
            createEventCustomRepeatViewModel.customEndState
        createEventCustomRepeatState.interval =
            createEventCustomRepeatViewModel.interval.toPositiveInt(1)
        createEventCustomRepeatState.count =
            createEventCustomRepeatViewModel.count.toPositiveInt(30)
    }

    /**
     * Examples: "" gives the default, "0" or "-3" gives the default, and "4" gives 4.
     */
    private fun String.toPositiveInt(default: Int) =
        when {
            this.isBlank() -> default
            this.toInt() <= 0 -> default
            else -> this.toInt()
        }

    /**
     * Rebuilds the repeat summary from the current state only when custom repeat is selected.
     * Preset repeat text is left alone.
     */
    private fun changeReadableRRule() {
        if (createEventRepeatDialogViewModel.customRepeatSelected) {
            createEventRepeatDialogViewModel.repeatText.postValue(
                ReadableRRule.getReadableRRule(
                    context,
                    fetchRecur().toString()
                )
            )
        }
    }

    /**
     * Keeps the repeat's until date from being earlier than the start, comparing full timestamps
     * including the time of day.
     */
    fun setCustomEndTime() {
        if (createEventCustomRepeatState.customEndDate.time.before(startTimeCalendar.time)) {
            createEventCustomRepeatState.customEndDate.time = startTimeCalendar.time
        }
    }

    /**
     * Returns the time behind a view id as "yyyy-MM-dd'T'HH:mm:ssZ" with a numeric zone offset.
     * Both start ids map to the start time, and any id not listed maps to the end time, the same
     * grouping getViewTypeByID uses.
     */
    fun getPersistedTimeByID(id: Int): String {
        return when (id) {
            R.id.startDateTextView, R.id.startTimeTextView -> {
                startTimeCalendar.time.formatToString("yyyy-MM-dd'T'HH:mm:ssZ")
            }
            R.id.customEndDateTextView -> {
                createEventCustomRepeatViewModel.customEndDate.value!!
                    .formatToString("yyyy-MM-dd'T'HH:mm:ssZ")
            }
            else -> {
                endTimeCalendar.time.formatToString("yyyy-MM-dd'T'HH:mm:ssZ")
            }
        }
    }

    /**
     * type is one of the keys from getViewTypeByID. Any value other than "startDate", including
     * "customEndTime", sets the end time.
     */
    fun setTime(type: String, hourOfDay: Int, minute: Int) =
        if (type == "startDate") {
            setStartTime(hourOfDay, minute)
        } else {
            setEndTime(hourOfDay, minute)
        }

    /**
     * A custom end date is set to 23:59:59 of the chosen day so that occurrences on that day are
     * included. It goes only to the dialog's view model until storeCustomRepeatState commits it.
     */
    fun setDate(type: String, year: Int, month: Int, dayOfMonth: Int) {
        when (type) {
            "customEndTime" -> {
                val calender = Calendar.getInstance()
                calender[Calendar.YEAR] = year
                calender[Calendar.MONTH] = month
                calender[Calendar.DAY_OF_MONTH] = dayOfMonth
                calender[Calendar.HOUR_OF_DAY] = 23
                calender[Calendar.MINUTE] = 59
                calender[Calendar.SECOND] = 59
                createEventCustomRepeatViewModel.customEndDate.postValue(calender.time)
            }
            "startDate" -> {
                setStartDate(year, month, dayOfMonth)
            }
            else -> setEndDate(year, month, dayOfMonth)
        }
    }

    /**
     * Choosing a calendar also sets calendarId, which becomes the target for addEvent. For an
     * update, a calendarId that differs from the restored event's calendar is sent as a calendar
     * change.
     */
    fun setCalendarName(calendar: CalendarEntity) {
        calendarName.postValue(calendar.name)
        calendarIconBackGroundTint.postValue(calendar.bgColor)
        calendarId = calendar.id
    }

    /**
     * 0 is daily, 1 weekly, 2 monthly and 3 anything else, which fetchRecur treats as yearly. The
     * checks run in a different order from fetchRecur's, so the two agree only when the state has
     * one flag set, as selectRepeatType sets it in restoreCustomRepeat.
     */
    fun getCustomRepeatType(): Int {
        return when {
            createEventCustomRepeatState.customDailySelected -> 0
            createEventCustomRepeatState.customWeekVisibility -> 1
            createEventCustomRepeatState.customMonthVisibility -> 2
            else -> 3
        }
    }

    /**
     * Keeps the selection, the summary text and the displayed list in step for a new set of
     * contacts.
     */
    fun addGuest(contacts: List<ContactInfo>) {
        guestContactList.postValue(contacts)
        storeGuestNames(contacts)
        guestContactListBound.postValue(contacts)
    }

    /**
     * eventId and dateTime are stored before the request so that a later updateEvent can use them.
     * The calendarId argument is only used for the fetch; this.calendarId is set in
     * restoreCalendarEvent, and only when that calendar is in calendarList. Results are handled on
     * the main thread, and a failure shows a toast and raises fetchCalendarEventFailure.
     */
    fun fetchEvent(eventId: String, calendarId: String, startTime: Date) {
        this.eventId = eventId
        this.dateTime = startTime.formatToString()
        calendarService.getEventForId(
            eventId = eventId,
            calendarId = calendarId,
            startTime = startTime
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    restoreCalendarEvent(response)
                },
                { e ->
                    logger.debug("Failed to fetch event $eventId, $calendarId, $startTime", e)
                    Toast.makeText(context, R.string.event_details_error, Toast.LENGTH_SHORT).show()
                    _fetchCalendarEventFailure.postValue(true)
                }
            )
    }

    /**
     * restoredCalendarEvent is assigned first because canModifyEvent and canInviteGuest, called at
     * the end, read it through isOrganizer.
     */
    private fun restoreCalendarEvent(calendarEvent: CalendarEvent) {
        restoredCalendarEvent = calendarEvent
        (eventRestored as MutableLiveData<Boolean>).postValue(true)
        restoreEventTime(calendarEvent)
        restoreGuests(calendarEvent)
        if (calendarEvent.recurrence == null) {
            // A missing recurrence is replaced with an empty RecurrenceRules. getUpdatedEvent also
            // produces an empty RecurrenceRules when there is no rule, so updateEvent compares
            // like with like.
            calendarEvent.recurrence = RecurrenceRules()
        } else {
            isEventRecurring = calendarEvent.recurrence!!.rRules.let { it.isNotEmpty() && it[0].length > 0 }
        }
        if (isEventRecurring) {
            restoreCustomRepeat(calendarEvent)
        }
        // If calendars have not loaded yet, no calendar matches, and the name, colour and
        // calendarId stay as they were.
        calendarList.firstOrNull { it.id == calendarEvent.calendarId }?.let {
            calendarId = it.id
            calendarName.postValue(it.name)
            calendarIconBackGroundTint.postValue(it.bgColor)
        }
        title.postValue(calendarEvent.eventInfo.title)
        calendarEvent.eventInfo.description?.let {
            // Descriptions are stored as HTML and shown as plain text here. getUpdatedEventInfo
            // escapes the text and turns newlines back into <br> when saving.
            description.postValue(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
        }
        calendarEvent.eventInfo.location?.let {
            location.postValue(it.locationName)
        }
        if (calendarEvent.reminders.isNotEmpty()) {
            // Only the first reminder is shown or edited.
            setNotifyTimer(calendarEvent.reminders[0].minutesBefore)
        }
        enableModification.postValue(canModifyEvent(restoredCalendarEvent))
        enableGuestInvite.postValue(canInviteGuest(restoredCalendarEvent))
    }

    /**
     * The user may edit the event, or invite guests in the next line, if they are the organizer or
     * the event grants guests that right.
     */
    fun canModifyEvent(event: CalendarEvent): Boolean = isOrganizer() || event.guestModify
    fun canInviteGuest(event: CalendarEvent): Boolean = isOrganizer() || event.guestInvite

    /**
     * Looks up the creator email of the event's calendar, then the attendee with that email,
     * ignoring case, and returns that attendee's organizer flag. When no attendee matches,
     * including when there are no attendees or the calendar is not in calendarList, the result is
     * true.
     */
    fun isOrganizer(): Boolean {
        val email = calendarList.firstOrNull { it.id == restoredCalendarEvent.calendarId }?.creator
        return restoredCalendarEvent.attendees.firstOrNull { it.email.equals(email, true) }?.organizer ?: true
    }

    /**
     * The date format is chosen from the event's own all-day flag, because the isEventAllDay value
     * posted below is not delivered yet.
     */
    private fun restoreEventTime(calendarEvent: CalendarEvent) {
        startTimeCalendar.time = calendarEvent.startTime
        endTimeCalendar.time = calendarEvent.endTime
        if (calendarEvent.isAllDay) {
            startDate.postValue(startTimeCalendar.time.formatToString("dd-MMM-yyyy"))
            endDate.postValue(endTimeCalendar.time.formatToString("dd-MMM-yyyy"))
        } else {
            startDate.postValue(startTimeCalendar.time.formatToString("EE, MMM dd"))
            endDate.postValue(endTimeCalendar.time.formatToString("EE, MMM dd"))
        }
        startTime.postValue(startTimeCalendar.time.formatToString("hh:mma"))
        endTime.postValue(endTimeCalendar.time.formatToString("hh:mma"))
        isEventAllDay.postValue(calendarEvent.isAllDay)
        timeVisibility.postValue(!calendarEvent.isAllDay)
    }

    /**
     * Turns attendees into contacts for the guest views. Access flags are written in the order
     * modify, invite, list, which matches checkedGuestAccessItem's indices 0, 1 and 2.
     */
    private fun restoreGuests(calendarEvent: CalendarEvent) {
        val guestList = mutableListOf<ContactInfo>()
        calendarEvent.attendees.forEach { attendee ->
            guestList.add(
                ContactInfo(
                    name = attendee.name,
                    email = attendee.email
                )
            )
        }
        storeGuestNames(guestList)
        guestContactList.postValue(guestList)
        guestContactListBound.postValue(guestList)
        createEventGuestAccessDialogViewModel.run {
            currentAccessGiven[0] = calendarEvent.guestModify
            currentAccessGiven[1] = calendarEvent.guestInvite
            currentAccessGiven[2] = calendarEvent.guestList
            storeState()
        }
    }

    /**
     * Parses the first rule with ical4j; init turned on relaxed parsing. The code treats -1
     * interval or count as absent. When a rule has both a count and an until date, until is
     * applied last, so AFTER_DATE wins.
     */
    private fun restoreCustomRepeat(calendarEvent: CalendarEvent) {
        val rrule = calendarEvent.recurrence!!.rRules[0]
        val recur = Recur(rrule)
        if (recur.interval != -1) {
            createEventCustomRepeatState.interval = recur.interval
        }
        if (recur.count != -1) {
            createEventCustomRepeatState.count = recur.count
            createEventCustomRepeatState.customEndState = CustomEndState.AFTER_OCCURRENCES
        }
        if (recur.until != null) {
            createEventCustomRepeatState.customEndDate.time = recur.until
            createEventCustomRepeatState.customEndState = CustomEndState.AFTER_DATE
        }
        recur.frequency?.let {
            when (it) {
                "DAILY" -> {
                    createEventCustomRepeatState.selectRepeatType(true, false, false)
                }
                "WEEKLY" -> {
                    createEventCustomRepeatState.selectRepeatType(false, true, false)
                    for (i in 0..6) {
                        createEventCustomRepeatState.customDaySelect[i] = false
                    }
                    recur.dayList.forEach {
                        // WeekDay.getCalendarDay gives java.util.Calendar's 1-based day, so Sunday
                        // (1) sets index 0, the same layout initCustomView and fetchRecur use.
                        createEventCustomRepeatState.customDaySelect[WeekDay.getCalendarDay(it as WeekDay) - 1] = true
                    }
                }
                "MONTHLY" -> {
                    createEventCustomRepeatState.selectRepeatType(false, false, true)
                    // A BYMONTHDAY list selects the day-number option and otherwise the
                    // weekday-position option, mirroring fetchRecur's byDate and weekDay1
                    // branches.
                    if (recur.monthDayList.isNotEmpty()) {
                        createEventCustomRepeatState.setMonthlyRepeatOptions(true, false)
                    } else {
                        createEventCustomRepeatState.setMonthlyRepeatOptions(false, true)
                    }
                }
                else -> {
                    // Frequencies other than daily, weekly and monthly clear all three flags,
                    // which fetchRecur and getCustomRepeatType read as yearly.
                    createEventCustomRepeatState.selectRepeatType(false, false, false)
                }
            }
        } ?: run {
            createEventCustomRepeatState.selectRepeatType(false, false, false)
        }
        // Marks the repeat dialog as custom and shows a readable summary of the stored rule.
        createEventRepeatDialogViewModel.changeRepeatState(
            true,
            false,
            false,
            ReadableRRule.getReadableRRule(
                context,
                calendarEvent.recurrence!!.rRules[0]
            )
        )
    }

    /**************************Update Event**************************/

    fun updateEvent(updateType: String): Observable<String> {
        // The occurrence start is sent for every update type except "all".
        val update = RecurUpdate(
            updateType,
            if (updateType != "all") dateTime else null
        )
        // All-day times are widened to whole days before getUpdatedEvent reads the calendars.
        if (isEventAllDay.value == true) {
            startTimeCalendar.setTimeToBeginningOfDay()
            endTimeCalendar.setTimeToEndOfDay()
        }
        val updatedEvent = getUpdatedEvent()
        val updateEventRequest = UpdateEventRequest()
        // The attendee changes are always sent. Every field below is added only for the organizer
        // or when guests may modify the event.
        updateEventRequest.attendees = getUpdatedAttendees()
        if (isOrganizer() || restoredCalendarEvent.guestModify) {
            updateEventRequest.eventCalendarId = restoredCalendarEvent.calendarId
            updateEventRequest.timeZone = restoredCalendarEvent.timeZone
            updateEventRequest.eventInfo = updatedEvent.eventInfo
            updateEventRequest.allDay = isEventAllDay.value!!
            updateEventRequest.guestModify = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[0]
            updateEventRequest.guestInvite = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[1]
            updateEventRequest.guestList = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[2]
            val reminder = restoredCalendarEvent.reminders.getOrNull(0)
            // The reminder is sent only if there was none before or its minutes changed.
            if (reminder == null || reminder.minutesBefore != notifyTimingInMin) {
                updateEventRequest.reminders = updatedEvent.reminders
            }
            if (restoredCalendarEvent.recurrence != updatedEvent.recurrence) {
                updateEventRequest.recurrence = updatedEvent.recurrence
            }
            if (isEventRecurring) {
                updateEventRequest.recurUpdate = update
            }
            // Start and end are left out only when the change applies to all occurrences of a
            // recurring event.
            if (!isEventRecurring || updateType != "all") {
                updateEventRequest.startTime = startTimeCalendar.time
                updateEventRequest.endTime = endTimeCalendar.time
            }
            if (calendarId != restoredCalendarEvent.calendarId) {
                updateEventRequest.calendarId = calendarId
            }
        }

        // The request is addressed to the event's original calendar, and a move travels in
        // updateEventRequest.calendarId. Both the old and the new event are passed along.
        return calendarService.updateEvent(
            calendarId = restoredCalendarEvent.calendarId,
            eventId = eventId,
            updateEventRequest = updateEventRequest,
            oldCalendarEvent = restoredCalendarEvent,
            updatedCalendarEvent = updatedEvent

        )
    }

    /**
     * Builds the edited event that is passed to the service together with the request. Attendees
     * still selected keep their stored state and original order, and new guests are added after
     * them; emails are matched exactly. eventInfo starts from a copy of the restored info, so
     * fields the form does not edit carry over.
     */
    fun getUpdatedEvent(): CalendarEvent {
        val attendees = mutableListOf<Attendee>()
        val guestIds = guestContactList.value?.map { it.email } ?: emptyList()
        restoredCalendarEvent.attendees.forEach { attendee ->
            // already attending, retain state
            if (guestIds.contains(attendee.email)) {
                attendees.add(attendee)
            }
        }
        val existingAttendeeIds = attendees.map { it.email }
        guestContactList.value?.forEach { contact ->
            if (!existingAttendeeIds.contains(contact.email)) {
                attendees.add(
                    Attendee(
                        name = contact.name,
                        email = contact.email!!
                    )
                )
            }
        }

        var recurrenceRules = RecurrenceRules()
        fetchRecur()?.let {
            recurrenceRules = RecurrenceRules(rRules = listOf(it.toString()))
        }
        // A single reminder reuses the existing reminder's id when there is one, marked with
        // action "update".
        val reminders = listOf(
            Reminder(
                id = restoredCalendarEvent.reminders.getOrNull(0)?.id,
                minutesBefore = notifyTimingInMin,
                action = "update"
            )
        )
        return CalendarEvent(
            id = eventId,
            calendarId = calendarId,
            timeZone = restoredCalendarEvent.timeZone,
            startTime = startTimeCalendar.time,
            endTime = endTimeCalendar.time,
            duration = restoredCalendarEvent.duration,
            eventInfo = getUpdatedEventInfo(restoredCalendarEvent.eventInfo.copy()),
            attendees = attendees,
            deleted = false,
            isAllDay = isEventAllDay.value!!,
            recurrence = recurrenceRules,
            guestInvite = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[1],
            guestList = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[2],
            guestModify = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[0],
            reminders = reminders
        )
    }

    /**
     * Refreshes the displayed guest list from the current selection.
     */
    fun updateGuestList() {
        guestContactListBound.postValue(guestContactList.value)
    }

    fun updateGuestList(contacts: List<ContactInfo>) {
        guestContactListBound.postValue(contacts)
    }

    /**
     * Gives only the changes compared with the fetched attendees: additions marked "add" first,
     * then removals marked "delete". For example, {a, b} changed to {b, c} gives [c add, a
     * delete]. Unchanged guests are left out.
     */
    private fun getUpdatedAttendees(): List<Attendee> {
        val updatedAttendees = mutableListOf<Attendee>()
        val attendeeIds = restoredCalendarEvent.attendees.map { it.email }
        guestContactList.value?.forEach { data ->
            // newly invited guest
            if (!attendeeIds.contains(data.email)) {
                updatedAttendees.add(
                    Attendee(
                        email = data.email!!,
                        action = "add"
                    )
                )
            }
        }
        val newAttendees = guestContactList.value?.map { it.email } ?: emptyList()

        restoredCalendarEvent.attendees.forEach { attendee ->
            // guest removed from the list
            if (!newAttendees.contains(attendee.email)) {
                updatedAttendees.add(
                    Attendee(
                        email = attendee.email,
                        action = "delete"
                    )
                )
            }
        }
        return updatedAttendees
    }

    /**
     * Maps java.util.Calendar weekday constants 1 to 7 to localized names; any other value gives
     * an empty string.
     */
    private fun getDayStringFromIndex(index: Int): String {
        return when (index) {
            Calendar.SUNDAY -> context.getString(R.string.sunday)
            Calendar.MONDAY -> context.getString(R.string.monday)
            Calendar.TUESDAY -> context.getString(R.string.tuesday)
            Calendar.WEDNESDAY -> context.getString(R.string.wednesday)
            Calendar.THURSDAY -> context.getString(R.string.thursday)
            Calendar.FRIDAY -> context.getString(R.string.friday)
            Calendar.SATURDAY -> context.getString(R.string.saturday)
            else -> ""
        }
    }

    /**
     * Changes and returns the EventInfo passed in. Fields whose LiveData is null keep their
     * existing values, and a blank title becomes the localized "no title" text.
     */
    private fun getUpdatedEventInfo(eventInfo: EventInfo): EventInfo {
        location.value?.let { eventInfo.location = Location(locationName = it) }
        title.value?.let { eventInfo.title = it }
        description.value?.let { eventInfo.description = TextUtils.htmlEncode(it).replace("\n", "<br>") }
        if (eventInfo.title.isBlank()) {
            eventInfo.title = context.getString(R.string.no_title)
        }
        return eventInfo
    }

    /**
     * Gives the keys that setDate and setTime expect. Both start views share "startDate", and any
     * view id not listed is treated as the end.
     */
    fun getViewTypeByID(id: Int) =
        when (id) {
            R.id.startDateTextView, R.id.startTimeTextView -> "startDate"
            R.id.customEndDateTextView -> "customEndTime"
            else -> "endDate"
        }
}
