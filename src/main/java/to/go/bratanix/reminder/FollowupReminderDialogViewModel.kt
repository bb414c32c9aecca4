/*
 * Backs the followup reminder dialog. At construction it fixes three preset calendars, for
 * tomorrow and for two and seven days ahead (the helpers get the values 9, 0, 0), and formats
 * their labels once. fetchFollowupReminder asks ReminderService for a message's stored reminder
 * and posts its time, or null on failure, to followupTimeFetched. setFollowupReminderDateTime
 * takes a Date and marks which preset it equals, or formats it as a custom label. The remind
 * methods post a FollowupReminder for their preset to followupReminderSet.
 */
package to.go.bratanix.reminder

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import to.go.bratanix.util.ReminderUtils
import to.go.synetra.annotations.context.ApplicationContext
import to.go.quamerel.poko.FollowupReminder
import to.go.quamerel.poko.FollowupTimeChosen
import to.go.lanvinex.ReminderService
import to.talk.commons.extensions.getTimeInSeconds
import to.talk.commons.extensions.setDateTimeForFutureDate
import to.talk.commons.extensions.setDateTimeForTomorrow
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class FollowupReminderDialogViewModel @Inject constructor(
    private val reminderService: ReminderService,
    @ApplicationContext private val context: Context
) : ViewModel() {
    val followupReminderSet = MutableLiveData<FollowupReminder?>()
    val followupTimeFetched = MutableLiveData<Date?>()
    /**
     * Computed only in init, so a dialog kept open past midnight still offers the old dates, and
     * setFollowupReminderDateTime matches against these fixed values.
     */
    private var calendarTomorrow: Calendar
    private var calendarDayAfterTomorrow: Calendar
    private var calendarNextWeek: Calendar
    val dateTimeTomorrow: String
    val dateTimeDayAfterTomorrow: String
    val dateTimeNextWeek: String
    val dateTimeCustomReminderTime = ObservableField<String>()

    val isReminderSet = ObservableBoolean(false)
    val setReminderType = ObservableField<FollowupTimeChosen>()

    /**
     * Starts true and is cleared only by stopLoading, so the spinner state stays on until the
     * owner calls it.
     */
    val isLoading = ObservableBoolean(true)

    init {
        calendarTomorrow = Calendar.getInstance().apply { setDateTimeForTomorrow(9, 0, 0) }
        calendarDayAfterTomorrow =
            Calendar.getInstance().apply { setDateTimeForFutureDate(DAYS_TO_DAY_AFTER_TOMORROW, 9, 0, 0) }
        calendarNextWeek =
            Calendar.getInstance().apply { setDateTimeForFutureDate(DAYS_TO_NEXT_WEEK, 9, 0, 0) }
        dateTimeTomorrow =
            ReminderUtils.getFormattedDateTime(context, FollowupTimeChosen.TOMORROW, calendarTomorrow.time)
        dateTimeDayAfterTomorrow =
            ReminderUtils.getFormattedDateTime(
                context,
                FollowupTimeChosen.DAY_AFTER_TOMORROW,
                calendarDayAfterTomorrow.time
            )
        dateTimeNextWeek =
            ReminderUtils.getFormattedDateTime(context, FollowupTimeChosen.NEXT_WEEK, calendarNextWeek.time)
    }

    fun setFollowupReminderDateTime(followupReminderDateTime: Date) {
        isReminderSet.set(true)
        // Both sides go through getTimeInSeconds. A Date equal to none of the three presets by
        // that measure goes to the custom branch, so a reminder fetched for a different day or
        // hour shows as CUSTOM.
        when (followupReminderDateTime.getTimeInSeconds()) {
            calendarTomorrow.getTimeInSeconds() -> setReminderType.set(FollowupTimeChosen.TOMORROW)
            calendarDayAfterTomorrow.getTimeInSeconds() -> setReminderType.set(FollowupTimeChosen.DAY_AFTER_TOMORROW)
            calendarNextWeek.getTimeInSeconds() -> setReminderType.set(FollowupTimeChosen.NEXT_WEEK)
            else -> {
                // Only this branch updates the custom label; a label from an earlier custom match
                // stays set if a preset matches later.
                dateTimeCustomReminderTime.set(
                    ReminderUtils.getFormattedDateTime(
                        context,
                        FollowupTimeChosen.CUSTOM,
                        followupReminderDateTime
                    )
                )
                setReminderType.set(FollowupTimeChosen.CUSTOM)
            }
        }
    }

    fun remindTomorrow() {
        postReminderValue(calenderInstance = calendarTomorrow, timeChosen = FollowupTimeChosen.TOMORROW)
    }

    fun remindDayAfterTomorrow() {
        postReminderValue(
            calenderInstance = calendarDayAfterTomorrow,
            timeChosen = FollowupTimeChosen.DAY_AFTER_TOMORROW
        )
    }

    fun remindNextWeek() {
        postReminderValue(calenderInstance = calendarNextWeek, timeChosen = FollowupTimeChosen.NEXT_WEEK)
    }

    /**
     * Reads the time from the preset calendar built in init; postValue can be called from any
     * thread and delivers to observers on the main thread.
     */
    private fun postReminderValue(calenderInstance: Calendar, timeChosen: FollowupTimeChosen) {
        val followupReminder = FollowupReminder(
            calenderInstance.time,
            timeChosen
        )
        followupReminderSet.postValue(followupReminder)
    }

    fun fetchFollowupReminder(messageId: String, messageHeaderId: String) {
        // Runs the request on the IO scheduler and handles the result on the main thread. Seconds
        // are multiplied by 1000L to get Date milliseconds, e.g. 1,000 s becomes 1,000,000 ms.
        reminderService.getFollowupReminderTime(
            messageId,
            messageHeaderId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { followupReminder ->
                    followupTimeFetched.postValue(Date(followupReminder.reminderTimeInSeconds * 1000L))
                },
                {
                    logger.debug("Followup fetch failed: $it")
                    // Null tells observers the fetch failed; the error itself is only logged at
                    // debug level.
                    followupTimeFetched.postValue(null)
                }
            )
    }

    fun stopLoading() {
        isLoading.set(false)
    }

    companion object {
        private val logger: Logger =
            LoggerFactory.getLogger(FollowupReminderDialogViewModel::class.java, "followupDialogViewModel")

        /**
         * Day offsets passed to setDateTimeForFutureDate for the second and third presets.
         */
        const val DAYS_TO_DAY_AFTER_TOMORROW = 2
        const val DAYS_TO_NEXT_WEEK = 7
    }
}
