/*
 * Extension helpers that turn a FollowupReminder into reporting params and request time data.
 */
package to.go.quamerel.poko

import java.util.Calendar

import to.talk.commons.enums.SelectedOption
import to.talk.commons.extensions.formatToString

fun FollowupReminder.getReportingParams(source: FollowupSource): Map<String, String> {
    return mapOf(
        "reminder_time_chosen" to (if (FollowupTimeChosen.CUSTOM == this.timeChosen) SelectedOption.CUSTOM else SelectedOption.DEFAULT).value,
        "reminder_source" to source.value,
    )
}

fun FollowupReminder.getRequestData(): FollowupRequestData {
    val localTime = this.date.formatToString()
    // Uses the device's default time zone at call time, not a zone stored with the reminder.
    val timeZone = Calendar.getInstance().timeZone.id
    return FollowupRequestData(localTime, timeZone)
}
