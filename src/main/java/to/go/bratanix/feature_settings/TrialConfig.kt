/*
 * Gson-mapped trial availability with an optional list of past trials.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class TrialConfig(
    @SerializedName("trialAvailable")
    val trialAvailable: Boolean,
    @SerializedName("previousTrials")
    val previousTrials: List<TrialInfo>?,
    @SerializedName("trialOfDays")
    val trialOfDays: Int?
) {

    /**
     * Latest end time among previous trials: ends 5 and 9 give 9; a null or empty list gives null.
     */
    fun getExpiredAt(): Long? {
        return previousTrials?.maxOfOrNull { it.trialEndTime }
    }
}
