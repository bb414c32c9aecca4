/*
 * Builds display strings for follow-up reminders from the chosen time option and the reminder
 * date. getFormattedDateTime gives a short label. getReminderSetSuccessMessage places a longer
 * date phrase into the success template. Both go through getFormattedDateWithPrefix, which fills a
 * prefix string resource with the formatted date, and through getFormattedDate, which hands the
 * pattern to formatToString.
 */
package to.go.bratanix.util

import android.content.Context
import java.util.Date
import to.go.bratanix.R
import to.go.quamerel.poko.FollowupReminder
import to.go.quamerel.poko.FollowupTimeChosen
import to.talk.commons.extensions.formatToString

object ReminderUtils {

    /**
     * In these patterns, EEE is the abbreviated weekday and EEEE the full one, MMM and MMMM are
     * the short and full month, and h:mm a is the 12-hour time with a marker.
     */
    private const val FOLLOWUP_DATETIME_PATTERN = "EEE, h:mm a"
    private const val FOLLOWUP_CUSTOM_DATETIME_PATTERN = "MMM dd, h:mm a"
    private const val FOLLOWUP_SUCCESS_WEEKDAY_TIME_FORMAT = "EEEE, h:mm a"
    private const val FOLLOWUP_SUCCESS_DATETIME_FORMAT = "MMMM dd, h:mm a"

    fun getFormattedDateTime(context: Context, timeChosen: FollowupTimeChosen, date: Date): String {
        // This when is an expression with no else branch, so a new FollowupTimeChosen constant
        // will not compile until it gets a branch here and in the success message.
        return when (timeChosen) {
            FollowupTimeChosen.TOMORROW,
            FollowupTimeChosen.DAY_AFTER_TOMORROW -> getFormattedDate(date, FOLLOWUP_DATETIME_PATTERN)
            FollowupTimeChosen.NEXT_WEEK -> getFormattedDateWithPrefix(context, R.string.followup_next_week_format, date, FOLLOWUP_DATETIME_PATTERN)
            // Unlike the other options, CUSTOM shows month and day instead of the weekday, under
            // the "by someday" prefix.
            FollowupTimeChosen.CUSTOM -> getFormattedDateWithPrefix(context, R.string.followup_by_someday_format, date, FOLLOWUP_CUSTOM_DATETIME_PATTERN)
        }
    }

    fun getReminderSetSuccessMessage(context: Context, followupReminder: FollowupReminder): String {
        return when (followupReminder.timeChosen) {
            // For TOMORROW only the time is formatted. The prefix resource supplies the day
            // wording, and that phrase is then inserted into the success template.
            FollowupTimeChosen.TOMORROW -> String.format(context.getString(R.string.followup_set_successfully), getFormattedDateWithPrefix(context, R.string.followup_success_tomorrow, followupReminder.date, "h:mm a"))
            FollowupTimeChosen.DAY_AFTER_TOMORROW -> String.format(context.getString(R.string.followup_set_successfully), getFormattedDate(followupReminder.date, FOLLOWUP_SUCCESS_WEEKDAY_TIME_FORMAT))
            FollowupTimeChosen.NEXT_WEEK -> String.format(context.getString(R.string.followup_set_successfully), getFormattedDateWithPrefix(context, R.string.followup_next_week_format, followupReminder.date, FOLLOWUP_SUCCESS_WEEKDAY_TIME_FORMAT))
            FollowupTimeChosen.CUSTOM -> String.format(context.getString(R.string.followup_set_successfully), getFormattedDate(followupReminder.date, FOLLOWUP_SUCCESS_DATETIME_FORMAT))
        }
    }

    /**
     * The prefix resource needs a placeholder for one string argument. String.format ignores extra
     * arguments, so without a placeholder the date is silently dropped.
     */
    private fun getFormattedDateWithPrefix(context: Context, prefixStringRes: Int, date: Date, dateFormat: String) =
        String.format(context.getString(prefixStringRes), getFormattedDate(date, dateFormat))

    fun getFormattedDate(date: Date, dateFormat: String) = date.formatToString(dateFormat)
}
