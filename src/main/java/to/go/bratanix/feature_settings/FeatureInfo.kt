package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

/**
 * Each feature is represented by this struct
 * */
data class FeatureInfo(
  @SerializedName("subscribed")
  val isFeatureSubscribed: Boolean,

  @SerializedName("trialAvailable")
  val trialAvailable: Boolean,

  @SerializedName("trialProduct")
  val trialProduct: String,
)
