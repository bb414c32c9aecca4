/*
 * Pairs a participant's name with its RsvpStatus, read by Gson from the keys name and status.
 */
package to.go.ixvatra.poko

import com.google.gson.annotations.SerializedName

data class Participant(
  @SerializedName("name") val name: String,
  @SerializedName("status")val status: RsvpStatus
)
