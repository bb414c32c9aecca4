/*
 * Gson-mapped reply carrying one Long, read from the JSON key trialEndEpoch.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class StartFeatureTrialResponse(
    @SerializedName("trialEndEpoch")
    val trialEndEpochTimestamp: Long
)
