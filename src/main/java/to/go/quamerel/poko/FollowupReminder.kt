/*
 * A chosen follow-up date and how it was picked, keyed "followupDate" and "timeChosen" in JSON.
 */
package to.go.quamerel.poko

import com.google.gson.annotations.SerializedName

import java.util.Date

data class FollowupReminder (
        @SerializedName("followupDate") val date: Date,
        @SerializedName("timeChosen") val timeChosen: FollowupTimeChosen,
)
