package to.go.zentarel.api

import com.google.gson.annotations.SerializedName

/**
 * SerializedName makes Gson use the lowercase string rather than the constant name.
 */
enum class FetchType(val value: String) {
  @SerializedName("latest")
  LATEST("latest"),
  @SerializedName("previous")
  PREVIOUS("previous")
}
