/*
 * Gson-mapped past trial; the JSON key endedAt fills trialEndTime.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class TrialInfo(
    @SerializedName("trialOfDays")
    val trialOfDays: Int,
    @SerializedName("endedAt")
    val trialEndTime: Long
)
