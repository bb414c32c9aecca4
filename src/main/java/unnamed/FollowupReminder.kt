/*
 * Gson-mapped follow-up reminder holding the follow-up date and the chosen reminder time.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

data class FollowupReminder(
    @SerializedName("followupDate") val date: Date,
    @SerializedName("timeChosen") val timeChosen: ReminderTime,
)
